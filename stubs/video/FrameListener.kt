// Stand-in for the media player's video frame callbacks.
package video

interface FrameListener {
    fun onSurfaceAvailable()
    fun onReleased()
}
