package com.mivadex.spacebridge.android

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The README's start command: starts the game, gives the steps of -Dsteps (taps "x,y" in screen pixels, keys by
 * name such as "LEFT" or "BACK", "wait:ms") and prints, after each step, the screen that shows and the texts it drew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
class StartApp {
    @Test
    fun start() {
        val run = GameRun()
        run.print("start")
        for (step in System.getProperty("steps", "").split(' ').filter { it.isNotBlank() }) {
            when {
                step.startsWith("wait:") -> run.frames(step.removePrefix("wait:").toLong())
                ',' in step -> step.split(',').let { run.tap(it[0].toInt(), it[1].toInt()) }
                else -> run.key(com.badlogic.gdx.Input.Keys::class.java.getField(step).getInt(null))
            }
            run.print(step)
        }
    }
}

/** The game started in the activity as the launcher starts it, driven by frames, taps and keys. */
class GameRun(val controller: org.robolectric.android.controller.ActivityController<AndroidLauncher> =
                  Robolectric.buildActivity(AndroidLauncher::class.java).setup()) {
    val launcher: AndroidLauncher get() = controller.get()
    val screen get() = launcher.game.a

    init {
        // Each run stands for a new process: the game's preferences bind to this application's storage.
        game.GamePreferences.prefs.apply {
            preferences = launcher.getSharedPreferences("spacebridge_preferences", android.content.Context.MODE_PRIVATE)
            editor = null
        }
        frames(1000)
    }

    fun frames(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun tap(x: Int, y: Int) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
        frames(400)
    }

    fun touch(action: Int, x: Int, y: Int) {
        val now = SystemClock.uptimeMillis()
        launcher.graphics.i.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x.toFloat(), y.toFloat(), 0))
        frames(50)
    }

    fun key(code: Int) {
        launcher.graphics.i.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        launcher.graphics.i.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        frames(400)
    }

    fun texts() = v3.d_2.drawn.toList()

    fun print(step: String) = println("[$step] ${screen?.javaClass?.simpleName}: ${texts()}")
}
