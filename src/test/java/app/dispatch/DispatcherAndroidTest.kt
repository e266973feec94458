/*
 * Builds a Dispatcher around one Android-side target at a time and runs it under Robolectric
 * against real framework classes: audio attributes, a post to the launcher's handler, video
 * renderer surface callbacks, window insets forwarded to input, and task completions sent to a
 * shortcut activity or a completion holder. Each test drives one callback and then checks the
 * target's side effects. Where the work is posted instead of run at once, the test idles the main
 * looper before it checks.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Insets
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import audio.AudioAttributesConfig
import backend.AndroidInput
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity
import com.mivadex.spacebridge.android.AndroidLauncher
import completion.CompletionHolder
import concurrent.QueuedRunnable
import insets.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.AssetFileResolver
import tasks.TaskCompletionSource
import ui.UiController
import video.EventDispatcher
import video.VideoRenderer

@RunWith(RobolectricTestRunner::class)
class DispatcherAndroidTest {
    /**
     * This is a getter, so the main looper's shadow is looked up on each use instead of being held
     * in a field.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun audioAttributesAllowCaptureForMedia() {
        val attributes = Dispatcher(AudioAttributesConfig()).value as AudioAttributes
        assertEquals(AudioAttributes.USAGE_MEDIA, attributes.usage)
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, attributes.allowedCapturePolicy)
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO, attributes.spatializationBehavior)
    }

    @Test
    fun updatePostsToLauncherHandler() {
        val launcher = Robolectric.buildActivity(AndroidLauncher::class.java).get()
        val posted = ArrayList<Runnable>()
        // Handler.post and sendMessage both end in sendMessageAtTime, so this override catches
        // every post. It records the message's callback instead of queueing it, so nothing runs.
        // The Boolean that posted.add returns serves as the send's result.
        launcher.handler = object : Handler(Looper.getMainLooper()) {
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long) = posted.add(msg.callback)
        }
        val ui = Dispatcher(0, UiController(launcher))
        ui.update()
        // update must post exactly one QueuedRunnable, and its target must be the Dispatcher
        // itself; single() fails on zero posts or on several.
        assertSame(ui, (posted.single() as QueuedRunnable).target)
    }

    @Test
    fun firstFramePostedAndDroppedBuffersCounted() {
        val frames = ArrayList<Any?>()
        val surface = Surface(SurfaceTexture(0))
        // The event dispatcher posts to the main looper, so the shown surface reaches frames only
        // after the looper idles.
        val renderer = VideoRenderer(EventDispatcher(Handler(Looper.getMainLooper())) { shown, _ -> frames.add(shown) }, surface)
        val listener = Dispatcher(0, renderer)
        listener.onSurfaceAvailable()
        // This is already true before the looper runs, so onSurfaceAvailable sets it during the
        // call. The report to the lambda waits for idle() below.
        assertTrue(renderer.firstFrameRendered)
        mainLooper.idle()
        assertEquals(listOf(surface), frames)
        listener.onReleased()
        assertEquals(1, renderer.droppedBuffers)
    }

    @Test
    fun windowInsetsNotifyAttachedInputAndPassThrough() {
        var changes = 0
        val resolver = AssetFileResolver()
        resolver.launcher = Robolectric.buildActivity(AndroidLauncher::class.java).get()
        val listener = Dispatcher(0, resolver)
        val view = View(resolver.launcher)
        // A visible ime inset of 300 pixels at the bottom gives a non-empty insets object to
        // forward.
        val ime = WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300))
            .setVisible(WindowInsets.Type.ime(), true).build()
        val insets = WindowInsetsCompat(ime)
        // With no input attached, the listener still hands back the very same insets object.
        assertSame(insets, listener.onApplyWindowInsets(view, insets))
        // From here on, each onApplyWindowInsets call reaches onInsetsChanged: once with the ime
        // insets and once with the empty insets below, which makes 2. The call made before this
        // line adds nothing.
        resolver.input = object : AndroidInput(view, view.context, view, r3.d_2()) { override fun onInsetsChanged() { changes++ } }
        assertSame(insets, listener.onApplyWindowInsets(view, insets))
        listener.onApplyWindowInsets(view, WindowInsetsCompat(WindowInsets.Builder().build()))
        assertEquals(2, changes)
    }

    @Test
    fun taskCompletionStartsShortcutIntentOrPassesOutcomeOn() {
        // One failed task serves both targets: the shortcut activity finishes on it, and the
        // holder takes over its exception.
        val failed = TaskCompletionSource().apply { setException(IllegalStateException("no")) }.task
        val intent = Intent("show")
        val activity = Robolectric.buildActivity(PlayGamesAppShortcutsActivity::class.java).setup().get()
        // A successful task that carries an Intent makes the kind-5 dispatcher start that same
        // intent for a result, with request code 1005000000.
        Dispatcher(5, activity).onComplete(TaskCompletionSource().apply { setResult(intent) }.task)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1005000000, started.requestCode)
        assertSame(intent, started.intent)
        Dispatcher(5, activity).onComplete(failed)
        assertTrue(activity.isFinishing)
        val waiting = CompletionHolder(TaskCompletionSource())
        // Kind 1 passes the outcome on to the holder's source: the same exception object on
        // failure, and the result 7 on success.
        Dispatcher(1, waiting).onComplete(failed)
        assertSame(failed.exception, waiting.source.task.exception)
        Dispatcher(1, waiting).onComplete(TaskCompletionSource().apply { setResult(7) }.task)
        assertEquals(7, waiting.source.task.result)
    }
}
