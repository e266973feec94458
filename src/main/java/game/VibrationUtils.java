/*
 * Gives short vibration feedback through the launcher activity. getVibrator picks the system
 * service for the running API level, and vibrateOnce and vibrateTwice use it. Every method catches
 * all exceptions, so callers never see an error from a missing or failing vibrator.
 */
package game;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.mivadex.spacebridge.android.AndroidLauncher;

public abstract class VibrationUtils {

    /**
     * On API 31 and later the default vibrator comes from VibratorManager; earlier versions use
     * VIBRATOR_SERVICE directly. Returns null when the service is absent, has an unexpected type,
     * or the lookup throws.
     */
    public static Vibrator getVibrator(AndroidLauncher activity) {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                Object service = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                VibratorManager vm = (service instanceof VibratorManager) ? (VibratorManager) service : null;
                if (vm != null) {
                    return vm.getDefaultVibrator();
                }
            } else {
                Object service = activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (service instanceof Vibrator) {
                    return (Vibrator) service;
                }
            }
        } catch (Exception e) {
            c4.c_2.f.c("VibrationUtils", "Error getting vibrator instance", e);
        }
        return null;
    }

        public static void vibrateTwice(AndroidLauncher activity) {
        try {
            Vibrator vib = getVibrator(activity);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Waveform: wait 0 ms, 100 ms at full amplitude 255, 150 ms off, then 100 ms
                    // at 255, 350 ms in all; repeat index -1 plays it once.
                    vib.vibrate(VibrationEffect.createWaveform(
                            new long[]{0L, 100L, 150L, 100L},
                            new int[]{0, 255, 0, 255},
                            -1));
                    c4.c_2.f.d("VibrationUtils", "Double vibration triggered with VibrationEffect");
                } else {
                    vib.vibrate(100L);
                    // Blocks the calling thread for 50 ms; an interruption lands in the catch
                    // below.
                    Thread.sleep(50L);
                    vib.vibrate(100L);
                    c4.c_2.f.d("VibrationUtils", "Double vibration triggered with fallback method");
                }
            } else {
                c4.c_2.f.d("VibrationUtils", "Vibrator not available");
            }
        } catch (Exception e) {
            c4.c_2.f.c("VibrationUtils", "Error during double vibration", e);
        }
    }

    public static void vibrateOnce(AndroidLauncher activity) {
        try {
            Vibrator vib = getVibrator(activity);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device picks the strength.
                    vib.vibrate(VibrationEffect.createOneShot(100L, -1));
                } else {
                    vib.vibrate(100L);
                }
                c4.c_2.f.d("VibrationUtils", "Single vibration triggered (100 ms)");
            }
        } catch (Exception e) {
            c4.c_2.f.c("VibrationUtils", "Error during single vibration", e);
        }
    }
}
