/*
 * Starts the whole game in an AndroidLauncher activity through GameRun and checks what a player
 * would see: the menu texts at start, the language kept in preferences across a restart, the same
 * screen after pause and resume, and a sign-in result for request 9001 reaching the play services.
 * Texts are read from what the font drew, so the expected lists follow the drawing order.
 */
package com.mivadex.spacebridge.android

import android.app.Activity
import android.content.Intent
import game.GamePreferences
import game.MainMenuScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.AndroidPlayServices

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
class AndroidLauncherTest {
    /**
     * The English labels, in drawing order; the German run expects the same five in translation.
     */
    private val menuLabels = listOf("Game A", "Game B", "Options", "More Games", "Exit")

    @Test
    fun startShowsTheMenuWithItsFiveLabels() {
        val run = GameRun()
        assertTrue(run.screen is MainMenuScreen)
        assertEquals(menuLabels, run.texts())
        assertTrue(run.launcher.playServices is AndroidPlayServices)
    }

    @Test
    fun storedLanguageAndVibrationComeBackAfterARestart() {
        val first = GameRun()
        GamePreferences.prefs.putString("current_language", "GERMAN")
        GamePreferences.prefs.putBoolean("vibration_enabled", true)
        // The preferences are saved before the first activity is torn down. The second GameRun
        // binds the preferences to the app's storage again, so only what was written survives.
        GamePreferences.savePreferences()
        first.controller.pause().stop().destroy()

        val second = GameRun()
        assertEquals(listOf("Spiel A", "Spiel B", "Optionen", "Mehr Spiele", "Beenden"), second.texts())
        val stored = second.launcher.getSharedPreferences("spacebridge_preferences", Activity.MODE_PRIVATE)
        assertEquals("GERMAN", stored.getString("current_language", null))
        assertTrue(GamePreferences.isVibrationEnabled())
    }

    @Test
    fun pauseAndResumeKeepTheGameAndItsFrames() {
        val run = GameRun()
        val menu = run.screen
        run.controller.pause()
        run.frames(200)
        // Clearing the drawn texts before resuming means the check below sees only what was drawn
        // after resume.
        v3.d_2.drawn.clear()
        run.controller.resume()
        run.frames(200)
        assertSame(menu, run.screen)
        assertEquals(menuLabels, run.texts())
    }

    @Test
    fun signInResult9001ReachesThePlayServices() {
        val run = GameRun()
        val services = run.launcher.playServices as AndroidPlayServices
        services.startSignInIntent()
        val request = shadowOf(run.launcher).nextStartedActivityForResult
        // The fake client now reports signed in, so the check that RESULT_OK starts finds the user
        // signed in.
        services.client.signedIn = true
        shadowOf(run.launcher).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertTrue(services.isSignedIn())
    }
}
