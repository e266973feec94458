// Stand-ins for the Android backend's small parts: the application type c_2, its lifecycle listener a_2, the
// posted runnables b_2 (0 on resume, 1 exit: the activity finishes), the immersive-mode listener j_2 and the
// sensor listener o_2.
package r3

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.view.View
import com.mivadex.spacebridge.android.AndroidLauncher

interface c_2

class a_2(val launcher: AndroidLauncher)

class b_2(val launcher: AndroidLauncher, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) launcher.finish()
    }
}

class j_2(val launcher: AndroidLauncher) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {}
}

class o_2(val input: backend.AndroidInput) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {}
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
