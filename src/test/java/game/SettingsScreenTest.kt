/*
 * Drives the settings screen after reaching it from the main menu through the options helper. With
 * play services unavailable, or available but signed out, the first button toggles vibration; when
 * signed in, it opens the leaderboard. Other tests cover the language overlay and saving on Back,
 * and checking happens both through stored preferences and through the texts on screen.
 * Localization's fallback to the key is tested separately.
 */
package game

import android.view.KeyEvent
import com.mivadex.spacebridge.android.GameRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.AndroidPlayServices

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
class SettingsScreenTest {
    /**
     * The getter runs on every use, so it gives the preferences that are live at that moment.
     */
    private val stored get() = GamePreferences.prefs.preferences

    /** Starts the game with English and vibration off stored, sets the stand-in's state, and opens Options. */
    private fun options(available: Boolean = false, signedIn: Boolean = false): GameRun {
        val run = GameRun()
        // These values are committed before Options is tapped, so they are in storage when the
        // settings screen opens.
        stored.edit().putBoolean("vibration_enabled", false).putString("current_language", "ENGLISH").commit()
        // The in-memory language is set directly as well, because other tests here leave it on
        // GERMAN.
        Localization.language = Language.ENGLISH
        (run.launcher.playServices as AndroidPlayServices).apply {
            client.available = available
            client.signedIn = signedIn
            // A refresh is needed so that isSignedIn reflects the client's flags before the screen
            // asks.
            refreshSignInStatus()
        }
        run.tap(689, 232)
        // This is long enough for the menu's slide-out and the switch to settings.
        run.frames(1500)
        assertTrue(run.screen is SettingsScreen)
        return run
    }

    @Test
    fun vibrationButtonFlipsAndStoresTheSetting() {
        val run = options()
        // With services unavailable, the row at y 56 is the vibration toggle.
        assertTrue("Vibration OFF" in run.texts())
        run.tap(689, 56)
        assertTrue(stored.getBoolean("vibration_enabled", false))
        assertTrue("Vibration ON" in run.texts())
        run.tap(689, 56)
        // The default here is true, so a false result must come from a stored value.
        assertEquals(false, stored.getBoolean("vibration_enabled", true))
        assertTrue("Vibration OFF" in run.texts())
    }

    @Test
    fun languageOverlaySwitchesToGermanAndClosesOnATapOutside() {
        val run = options()
        val settings = run.screen as SettingsScreen
        run.tap(689, 146)
        assertTrue(settings.overlayVisible)
        // This is German's entry in the overlay; choosing it closes the overlay and relabels the
        // screen at once.
        run.tap(344, 259)
        assertEquals(false, settings.overlayVisible)
        assertTrue(run.texts().containsAll(listOf("Vibration AUS", "Spracheinstellungen", "Zurück")))
        run.tap(689, 146)
        assertTrue(settings.overlayVisible)
        // A tap far outside the overlay closes it without changing the language.
        run.tap(60, 450)
        assertEquals(false, settings.overlayVisible)
        assertEquals(Language.GERMAN, Localization.language)
    }

    @Test
    fun backStoresTheSettingsAndTheMenuReturns() {
        val run = options()
        run.tap(689, 146)
        run.tap(344, 259)
        (run.screen as SettingsScreen).vibrationEnabled = true
        run.key(KeyEvent.KEYCODE_BACK)
        assertTrue(stored.getBoolean("vibration_enabled", false))
        assertEquals("GERMAN", stored.getString("current_language", null))
        // Back returns to the main menu, which shows German texts once its transition ends.
        run.frames(1000)
        assertTrue(run.screen is MainMenuScreen)
        assertTrue("Spiel A" in run.texts())
    }

    @Test
    fun signedInTheLeaderboardButtonShowsIt() {
        val run = options(available = true, signedIn = true)
        // When signed in, the first row becomes the leaderboard button, and tapping it sends one
        // request.
        assertTrue("Google Leaderboard" in run.texts())
        run.tap(689, 56)
        assertEquals(listOf("leaderboard"), (run.launcher.playServices as AndroidPlayServices).client.requests)
    }

    @Test
    fun signedOutWithServicesTheFirstButtonTogglesVibration() {
        val run = options(available = true)
        run.tap(689, 56)
        assertTrue(stored.getBoolean("vibration_enabled", false))
        // When signed out, the row stays a vibration toggle and no sign-in activity is started.
        assertEquals(null, shadowOf(run.launcher).nextStartedActivityForResult)
    }
}

class LocalizationTest {
    @Test
    fun translateGivesTheCurrentLanguagesTextElseTheKey() {
        Localization.language = Language.GERMAN
        assertEquals("Zurück", Localization.translate("txtBack"))
        // An unknown key comes back unchanged.
        assertEquals("txtNoSuchKey", Localization.translate("txtNoSuchKey"))
    }
}
