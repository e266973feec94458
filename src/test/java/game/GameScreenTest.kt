/*
 * Drives the game screen through GameRun, which taps screen coordinates, sends key codes and
 * advances frames. Each test checks the logic object's score, falls, bridge position and timers,
 * the stored preferences, or the requests recorded by the play-services client. Most tests open
 * the screen through play, then set logic fields directly and call update with a small delta, so
 * that one step of the logic runs under chosen conditions. The until helper keeps advancing frames
 * until a condition holds. Astronaut's equals, hashCode and toString are checked in a separate
 * class.
 */
package game

import android.view.KeyEvent
import com.mivadex.spacebridge.android.GameRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.AndroidPlayServices

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
class GameScreenTest {
    private lateinit var run: GameRun
    /**
     * The getter runs on every use, so it gives the preferences that are live at that moment.
     */
    private val prefs get() = GamePreferences.prefs.preferences
    /**
     * This only works after play has set run, and the cast assumes the launcher's play services
     * are an AndroidPlayServices.
     */
    private val requests get() = (run.launcher.playServices as AndroidPlayServices).client.requests

    /** Starts the app with the given stored settings and taps "Game A". */
    private fun play(sound: Boolean = false, vibration: Boolean = false): GameScreen {
        run = GameRun()
        // Both settings are committed after GameRun starts and before Game A is tapped, so they
        // are already in storage when the game screen opens.
        prefs.edit().putBoolean("sound_enabled", sound).putBoolean("vibration_enabled", vibration).commit()
        run.tap(689, 52)
        return run.screen as GameScreen
    }

    private fun until(cond: () -> Boolean) {
        // Runs 100 frames in each round where the condition is still false, for at most 400 rounds
        // (40000 frames); a round in which the condition holds runs no frames.
        for (i in 0 until 400) if (!cond()) run.frames(100)
        // Fails the test if the condition still does not hold once that budget is used up.
        assertTrue(cond())
    }

    /** Puts astronauts on the columns; with [waiting] they wait for the bridge there. */
    private fun GameScreen.place(vararg cols: Int, waiting: Boolean = false) = logic.astronauts.run {
        // Replaces every astronaut the logic holds, so only the listed columns end up occupied.
        clear()
        // Each astronaut is alive on column c, and needsBridgeCheck is taken from waiting.
        cols.forEach { c -> add(Astronaut().apply { pathIndex = c; alive = true; needsBridgeCheck = waiting }) }
    }

    @Test
    fun astronautsCrossAndFallUntilGameOver() {
        val logic = play().logic
        until { logic.score == 1 }
        // Once the first crossing has scored, two presses move the bridge from 0 to 2, the top of
        // its range.
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        until { logic.fallCount == 1 }
        // The first fall leaves the game PAUSED before it goes on.
        assertEquals(GameState.PAUSED, logic.gameState)
        until { logic.gameState == GameState.GAME_OVER }
        // No later crossing scores, so the score stays 1, and at GAME_OVER the fall count is 3.
        assertEquals(listOf(1, 3), listOf(logic.score, logic.fallCount))
        // The game-over text is looked for only after another 100 frames have drawn.
        run.frames(100)
        assertTrue(Localization.translate("txtGameOver") in run.texts())
    }

    @Test
    fun keysAndButtonsMoveTheBridgeWithin0To2() {
        val logic = play().logic
        // The third press finds the bridge already at 2 and leaves it there.
        repeat(3) { run.key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertEquals(2, logic.bridgePosition)
        // The left on-screen button moves the bridge down one step.
        run.tap(32, 402)
        assertEquals(1, logic.bridgePosition)
        repeat(2) { run.key(KeyEvent.KEYCODE_DPAD_LEFT) }
        assertEquals(0, logic.bridgePosition)
        // The right on-screen button moves it up one step.
        run.tap(817, 402)
        assertEquals(1, logic.bridgePosition)
    }

    @Test
    fun keysReachTheGameAgainAfterPauseAndResume() {
        val logic = play().logic
        // The pause and resume go through the activity controller; after them the key must still
        // move the bridge from 0 to 1.
        run.controller.pause()
        run.frames(100)
        run.controller.resume()
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(1, logic.bridgePosition)
    }

    @Test
    fun leavingSubmitsTheScore() {
        var screen = play()
        screen.logic.score = 3
        // Music is started by hand so the test can see that leaving the game stops it.
        screen.game.audioManager.music.play()
        // The top-right button leaves for the menu while the score is 3.
        run.tap(820, 33)
        assertTrue(run.screen is MainMenuScreen)
        assertTrue(!screen.game.audioManager.music.isPlaying())
        run.tap(689, 52)
        // Escape leaves a fresh game in the same way, this time with score 0.
        run.key(KeyEvent.KEYCODE_ESCAPE)
        assertTrue(run.screen is MainMenuScreen)
        run.tap(689, 52)
        screen = run.screen as GameScreen
        // Once GAME_OVER is forced, a tap at the screen's centre returns to the menu.
        screen.logic.gameState = GameState.GAME_OVER
        run.tap(427, 240)
        assertTrue(run.screen is MainMenuScreen)
        // Requests may only arrive after frames run, so the test waits for two of them. It then
        // runs 200 more frames before comparing, so any further request would also show up.
        until { requests.size >= 2 }
        run.frames(200)
        // There are three exits, yet exactly two requests are expected, and the first carries
        // score 3.
        assertEquals(listOf("score 3", "score 0"), requests)
    }

    @Test
    fun layoutAndSoundButtonsStoreTheirPrefs() {
        val screen = play(sound = true)
        // This layout toggle stores the B coordinates name and moves the toggle button to x 770.
        run.tap(820, 91)
        assertEquals("AstronautCoordinatesScreenB", prefs.getString("astronaut_coordinates", null))
        assertEquals(770f, screen.toggleButtonBounds.x)
        // Sound starts on because of play(sound = true); this tap turns it off, stores false and
        // swaps the button's texture.
        run.tap(802, 219)
        assertTrue(!prefs.getBoolean("sound_enabled", true))
        assertEquals(GameAssets.soundOffRegion, screen.soundButtonTexture)
    }

    @Test
    fun aCrossingPastAThresholdUnlocksAchievements() {
        val screen = play()
        screen.logic.score = 249
        screen.logic.lastCrossingScore = 249
        // One crossing from column 5 takes the score from 249 to 250.
        screen.place(5, waiting = true)
        until { requests.isNotEmpty() }
        // Only the achievement request is expected; no score request is made.
        assertEquals(listOf("achievement score_250"), requests)
    }

    @Test
    fun aCrossingVibratesOnceAFallTwice() {
        val screen = play(vibration = true)
        // shadowOf lets the test read the last vibration pattern that was sent.
        val vibrator = shadowOf(VibrationUtils.getVibrator(run.launcher))
        screen.place(5, waiting = true)
        // The bridge is still at its start position 0, so the astronaut on column 5 crosses and
        // gives a single 100 ms pulse.
        screen.update(0.01f)
        assertEquals(listOf(100L), vibrator.pattern.toList())
        // With the bridge at 1 the same placement falls; a moveTimer of 0, as in tick below, lets
        // a move step run now. The pattern 0, 100, 150, 100 is two 100 ms pulses 150 ms apart.
        screen.logic.bridgePosition = 1
        screen.place(5, waiting = true)
        screen.logic.moveTimer = 0f
        screen.update(0.01f)
        assertEquals(listOf(0L, 100L, 150L, 100L), vibrator.pattern.toList())
    }

    @Test
    fun bonusAt200And500And999ClearsTheFalls() {
        val screen = play()
        val logic = screen.logic
        // Each pair is the score before and after one crossing. For example, 199 plus 1 reaches
        // 200, and the bonus adds 5 more to make 205; the same happens at 500, 999 and 1200, while
        // 300 gets only the crossing point.
        for ((from, to) in listOf(199 to 205, 499 to 505, 998 to 1004, 1199 to 1205, 299 to 300)) {
            logic.score = from
            logic.fallCount = 2
            screen.place(5, waiting = true)
            screen.update(0.01f)
            // Falls are cleared from 2 to 0 only when a bonus is given; at 300 they stay at 2.
            assertEquals(listOf(to, if (to == 300) 2 else 0), listOf(logic.score, logic.fallCount))
            assertEquals(to != 300, logic.result.bonusPointsAwarded)
        }
    }

    @Test
    fun spawnsFollowTheCapAndNeedAFreeColumn() {
        val screen = play()
        val logic = screen.logic
        fun spawns(score: Int, vararg cols: Int): Boolean {
            logic.score = score
            screen.place(*cols)
            // A high moveTimer and a zero spawnTimer make this single update a spawn check only.
            logic.moveTimer = 9f
            logic.spawnTimer = 0f
            screen.update(0.01f)
            // A spawn shows up as one more astronaut than were placed.
            return logic.astronauts.size > cols.size
        }
        // At score 0 a single astronaut, whether on column 7 or on column 0, blocks the spawn.
        assertEquals(listOf(true, false, false), listOf(spawns(0), spawns(0, 7), spawns(0, 0)))
        // At 520, five astronauts still allow a spawn and six do not; none of these lists uses
        // column 0.
        assertEquals(listOf(true, false), listOf(spawns(520, 1, 2, 4, 7, 8), spawns(520, 1, 2, 4, 7, 8, 9)))
        // At 5000, seven astronauts still allow a spawn and eight do not.
        assertEquals(listOf(true, false), listOf(spawns(5000, 1, 2, 4, 7, 8, 9, 10), spawns(5000, 1, 2, 4, 7, 8, 9, 10, 11)))
    }

    @Test
    fun anAstronautOnColumn0WaitsForThePairAheadAndTicksFollowTheScore() {
        val screen = play()
        val logic = screen.logic
        // Makes a move step due and holds the spawn off.
        fun tick() { logic.moveTimer = 0f; logic.spawnTimer = 9f; screen.update(0.01f) }
        screen.place(0, 2)
        logic.moveCursor = 0
        tick()
        // The astronaut on column 2 moved two columns to 4, the one on 0 stayed, and the timer was
        // reset to 0.35.
        assertEquals(listOf(0, 4), logic.astronauts.map { it.pathIndex })
        assertEquals(0.35f, logic.moveTimer, 1e-6f)
        logic.score = 300
        tick()
        // At score 300 the astronaut on column 0 moves to 1 and the one on 4 stays, and the step
        // interval drops to 0.14.
        assertEquals(listOf(1, 4), logic.astronauts.map { it.pathIndex })
        assertEquals(0.14f, logic.moveTimer, 1e-6f)
    }

    @Test
    fun pathCoroutineSubmitsItsPathIndex() {
        play()
        // The cast runs the PathCoroutine object as a suspend block on the test thread; its second
        // argument, 42, comes back as the submitted score.
        runBlocking(block = PathCoroutine(run.screen as GameScreen, 42, null, 0) as suspend CoroutineScope.() -> Any)
        assertEquals(listOf("score 42"), requests)
    }
}

class AstronautTest {
    @Test
    fun equalsHashCodeAndToStringCoverTheFields() {
        val a = Astronaut().apply { pathIndex = 5; alive = true }
        val b = Astronaut().apply { pathIndex = 5; alive = true }
        // a and b are built the same way, so equals and hashCode agree.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // Setting exitTimer to -0f makes the two unequal, so the comparison tells -0f apart from
        // 0f.
        b.exitTimer = -0f
        assertNotEquals(a, b)
        // toString also lists fields that were never set: a fresh astronaut shows hasStartedMoving
        // true and the other flags false, and the field set as alive prints as isAlive.
        assertEquals("Astronaut(pathIndex=5, isAlive=true, hasStartedMoving=true, isFalling=false, needsBridgeCheck=false, " +
            "bridgeApproved=false, selectedPathGameB=false, startPositionMoveCounter=0, exitTimer=0.0)", a.toString())
    }
}
