// Stand-in for the Android backend's graphics: no GL; its view drives the game with one frame a tick on the main looper.
package r3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.mivadex.spacebridge.android.AndroidLauncher

class f(@JvmField val l: AndroidLauncher, config: d_2, strategy: app.media.s_2) {
    /** The view that hosts the game; it runs queued work at once, as no render thread exists. */
    class GameView(context: Context, private val graphics: f) : View(context) {
        fun setRenderMode(mode: Int) {}
        fun queueEvent(work: Runnable) = work.run()
        fun onPause() = graphics.stopFrames()
        fun onResume() = graphics.startFrames()
    }

    @JvmField var x = false
    @JvmField val i = GameView(l, this)
    @JvmField val z = Any()
    @JvmField var s = false
    @JvmField var t = false
    @JvmField var u = false
    /** Width and height in pixels. */
    var j = 0f
    var k = 0f
    var deltaTime = 0f
    private var created = false
    private var lastFrame = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val frame = Runnable { frame() }

    fun startFrames() {
        handler.removeCallbacks(frame)
        lastFrame = SystemClock.uptimeMillis()
        handler.postDelayed(frame, FRAME_MILLIS)
    }

    fun stopFrames() = handler.removeCallbacks(frame)

    private fun frame() {
        val now = SystemClock.uptimeMillis()
        deltaTime = (now - lastFrame) / 1000f
        lastFrame = now
        val metrics = l.resources.displayMetrics
        val width = (if (i.width > 0) i.width else metrics.widthPixels).toFloat()
        val height = (if (i.height > 0) i.height else metrics.heightPixels).toFloat()
        if (!created) {
            j = width; k = height
            l.game.create()
            l.game.resize(width.toInt(), height.toInt())
            created = true
            s = true
        } else if (width != j || height != k) {
            j = width; k = height
            l.game.resize(width.toInt(), height.toInt())
        }
        if (u) {
            u = false
            l.game.resume()
        }
        v3.d_2.drawn.clear()
        l.input.processEvents()
        l.game.render()
        handler.postDelayed(frame, FRAME_MILLIS)
    }

    /** The pause handshake: the game pauses and the waiting thread is woken. */
    fun pauseFrame() {
        synchronized(z) {
            l.game.pause()
            t = false
            (z as Object).notifyAll()
        }
    }

    /** Ends the game: pauses it if it still runs, then disposes it. */
    fun g0() {
        stopFrames()
        if (s) {
            s = false
            l.game.pause()
        }
        l.game.dispose()
    }

    companion object {
        const val FRAME_MILLIS = 16L
        @JvmField var A = false

        /** No managed GL resources to clear. */
        @JvmStatic fun i0() {}
    }
}
