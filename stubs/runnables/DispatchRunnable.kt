// Stand-in for the media player's video event runnable: tells the listener of the first frame.
package runnables

import video.EventDispatcher

class DispatchRunnable(private val dispatcher: EventDispatcher, private val surface: Any?, private val timeMs: Long, kind: Int) : Runnable {
    override fun run() = dispatcher.onFirstFrame(surface, timeMs)
}
