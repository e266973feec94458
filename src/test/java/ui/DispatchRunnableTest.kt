/*
 * DispatchRunnable picks its action from its first argument and applies it to the object it is
 * given. Each test checks one kind through its target's state: 6 counts down a PendingCompletion,
 * 1 runs an owner's pending Runnable, 3 sends lifecycle events, and 4 checks an engine loop's
 * elapsed time.
 */
package ui

import androidx.lifecycle.b0_2
import androidx.lifecycle.m_2
import concurrent.PendingCompletion
import engine.EngineLoop
import engine.EngineState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DispatchRunnableTest {
    @Test
    fun countdownCompletesAtZeroAndFailsBelow() {
        val pending = PendingCompletion(3)
        val countDown = DispatchRunnable(6, pending)
        countDown.run()
        countDown.run()
        assertFalse(pending.completed)
        // A count of 3 completes only on the third run, and no error is recorded.
        countDown.run()
        assertTrue(pending.completed)
        assertNull(pending.error)
        val overrun = PendingCompletion(0)
        // With nothing left to count, a run records an IllegalStateException as the error.
        DispatchRunnable(6, overrun).run()
        assertTrue(overrun.error is IllegalStateException)
    }

    @Test
    fun pendingRunnableRunsOnce() {
        var runs = 0
        val owner = androidx.activity.m_2().apply { c = Runnable { runs++ } }
        DispatchRunnable(1, owner).run()
        DispatchRunnable(1, owner).run()
        // The runnable ran once, and c is null afterwards, so the second dispatch finds nothing to
        // run.
        assertEquals(1, runs)
        assertNull(owner.c)
    }

    @Test
    fun lifecyclePausesThenStops() {
        val owner = b0_2()
        DispatchRunnable(3, owner).run()
        // Pause is sent before stop, and e is set as well.
        assertEquals(listOf(m_2.ON_PAUSE, m_2.ON_STOP), owner.g.events)
        assertTrue(owner.e)
    }

    @Test
    fun engineLoopResetsAtFiveMinutes() {
        val state = EngineState()
        val loop = EngineLoop(EngineLoop.Owner(state)).apply { elapsedTime = 299999L }
        DispatchRunnable(4, loop).run()
        // At 299999 the time is below the threshold, so nothing happens.
        assertFalse(state.resetRequested)
        loop.elapsedTime = 300000L
        DispatchRunnable(4, loop).run()
        // At 300000 a reset is requested and the elapsed time starts again from 0.
        assertTrue(state.resetRequested)
        assertEquals(0L, loop.elapsedTime)
    }
}
