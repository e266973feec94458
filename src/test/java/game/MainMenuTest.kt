/*
 * Exercises the main menu through GameRun taps at its buttons' centres. The tests cover opening
 * mode B, the Options slide-out with its tap guard, the store link with a missing app, and
 * exiting. For exiting, the activity teardown is checked to release the game, the ads loader, the
 * assets and the preference editor while keeping stored values.
 */
package game

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import com.mivadex.spacebridge.android.GameRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The main menu's buttons (screen centres, y down): Game A 52, Game B 142, Options 232, More Games 322, Exit 412. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
class MainMenuTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh GameRun.
     */
    private val run = GameRun()

    @Test
    fun gameBOpensTheGameInModeB() {
        // The mode is set to A first so that the switch to B can be seen.
        SpaceBridgeGame.gameMode = GameVariant.GAME_A
        run.tap(689, 142)
        assertTrue(run.screen is GameScreen)
        assertEquals(GameVariant.GAME_B, SpaceBridgeGame.gameMode)
    }

    @Test
    fun optionsSlidesOutThenOpensSettingsAndDropsATapWithin300Ms() {
        // The press and the release are sent separately; together they start the Options
        // slide-out.
        run.touch(MotionEvent.ACTION_DOWN, 689, 232)
        run.touch(MotionEvent.ACTION_UP, 689, 232)
        run.tap(689, 52) // Game A, 50 ms after the Options click: dropped
        assertTrue(run.screen is MainMenuScreen)
        // The 600 frames let the slide-out finish before the settings screen appears.
        run.frames(600)
        assertTrue(run.screen is SettingsScreen)
    }

    @Test
    fun moreGamesViewsTheStoreUrlAndCatchesAMissingApp() {
        // With checkActivities(true), the first tap's store intent finds no activity and throws,
        // which the menu has to catch. The second tap runs with checking off, so its intent is
        // recorded.
        shadowOf(run.launcher.application).checkActivities(true)
        run.tap(689, 322)
        shadowOf(run.launcher.application).checkActivities(false)
        Thread.sleep(310) // the click handler times taps by the wall clock
        run.tap(689, 322)
        val intent = shadowOf(run.launcher).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.mivadex.spacebridge"), intent.data)
    }

    @Test
    fun exitFinishesOnceAndTheTeardownDisposesTheGame() {
        // The value is written before the exit and read back after teardown.
        GamePreferences.prefs.putString("menu_test", "saved")
        run.tap(689, 412)
        // The wait goes past the tap guard, so the second Exit tap is handled and reaches the
        // exiting check.
        Thread.sleep(310)
        run.tap(689, 412)
        assertTrue(AssetLoader.exiting)
        assertTrue(run.launcher.isFinishing)
        // The second Exit is logged as ignored exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("MainMenuScreen").count { it.msg == "Already exiting, ignoring" })
        // Pausing, stopping and destroying the activity triggers the disposal.
        run.controller.pause().stop().destroy()
        assertEquals(1, ShadowLog.getLogsForTag("SpaceBridge").count { it.msg == "Game disposed successfully" })
        assertEquals(null, run.launcher.game.a)
        assertEquals(null, run.launcher.adsServices.holder.loader)
        assertFalse(AssetLoader.isLoaded())
        // The editor is gone, yet the value put before the exit still reads back from storage.
        assertEquals(null, GamePreferences.prefs.editor)
        val stored = GamePreferences.prefs.preferences
        assertEquals("saved", stored.getString("menu_test", null))
    }
}
