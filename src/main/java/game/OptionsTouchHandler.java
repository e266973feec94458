package game;

import scene.ClickListener;
import scene.InputEvent;
import viewports.Viewport;
import storage.PreferenceStore;

/**
 * Settings button handler. The action picks the button, and most actions change meaning with the
 * playServices sign-in state, as SettingsScreen lays the buttons out by it.
 */
public final class OptionsTouchHandler extends ClickListener {
    public final ImageTextButton imageTextButton;
    public final SettingsScreen options;
    public final int action;

    public OptionsTouchHandler(ImageTextButton imageTextButton, SettingsScreen options, int action) {
        super();
        this.action = action;
        this.imageTextButton = imageTextButton;
        this.options = options;
    }

    @Override
    public final boolean touchDown(float x, float y, int pointer, int button) {
        // Shrinks the button to 70% on press. touchUp restores 1.0, also for a tap that the cooldown
        // drops.
        imageTextButton.setScale(0.7F);
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {

        long now = System.currentTimeMillis();
        SpaceBridgeGame game = options.game;
        imageTextButton.setScale(1.0F);
        // Within 150 ms of lastTapTime while tapCooldown is set, taps inside stage box x 262–592,
        // y 150–330 are ignored. Taps outside it still go through.
        if (options.tapCooldown) {
            if (now - options.lastTapTime < 150) {
                // map the touch point into stage coordinates and ignore taps inside the blocked area
                Viewport vp = imageTextButton.a.b;
                f4.j_2 point = vp.h;
                point.c(x, y, 1.0F);
                vp.a.b(vp.h, vp.d, vp.e, vp.f, vp.g);
                float mappedX = point.b;
                float mappedY = point.c;
                boolean inside = mappedX >= 262.0F && mappedX <= 592.0F
                        && mappedY >= 150.0F && mappedY <= 330.0F;
                if (inside) {
                    return;
                }
            }
        }
        boolean signedIn = game.playServices.isSignedIn();
        // Signed in: 0 opens the leaderboard, 1 opens achievements, 2 toggles vibration, 3 shows
        // the overlay, 4 saves. Signed out: 0 toggles vibration, 1 shows the overlay, 2 saves, and
        // 3 and 4 do nothing.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 4 && signedIn) {
                            options.saveSettings();
                        }
                    } else {
                        if (signedIn) {
                            options.overlayVisible = true;
                        }
                    }
                } else {
                    if (signedIn) {
                        options.vibrationEnabled = !options.vibrationEnabled;
                        boolean newValue = options.vibrationEnabled;
                        PreferenceStore prefs = GamePreferences.prefs;
                        // The editor is created on first use and cached in prefs.editor. Later toggles
                        // reuse it.
                        if (prefs.editor == null) {
                            prefs.editor = prefs.preferences.edit();
                        }
                        prefs.editor.putBoolean("vibration_enabled", newValue);
                        GamePreferences.savePreferences();
                        // The label refreshes only after the new value is stored and saved.
                        options.refreshVibrationLabel();
                    } else {
                        options.saveSettings();
                    }
                }
            } else {
                if (signedIn) {
                    if (!game.playServices.isSignedIn()) {
                        // When signed out, this tap only starts sign-in. Achievements need another
                        // tap.
                        game.playServices.startSignInIntent();
                    } else {
                        game.playServices.showAchievements();
                    }
                } else {
                    options.overlayVisible = true;
                }
            }
        } else {
            if (signedIn) {
                if (!game.playServices.isSignedIn()) {
                    // When signed out, this tap only starts sign-in. The leaderboard needs another
                    // tap.
                    game.playServices.startSignInIntent();
                } else {
                    game.playServices.showLeaderboard();
                }
            } else {
                options.vibrationEnabled = !options.vibrationEnabled;
                boolean newValue = options.vibrationEnabled;
                PreferenceStore prefs = GamePreferences.prefs;
                if (prefs.editor == null) {
                    prefs.editor = prefs.preferences.edit();
                }
                prefs.editor.putBoolean("vibration_enabled", newValue);
                GamePreferences.savePreferences();
                options.refreshVibrationLabel();
            }
        }
    }
}
