// Stand-in for the media player's video renderer: output surface, events, first-frame flag, dropped buffers.
package video

import android.view.Surface

class VideoRenderer(@JvmField val eventDispatcher: EventDispatcher, @JvmField val displaySurface: Surface?) {
    @JvmField var firstFrameRendered = false
    @JvmField var droppedBuffers = 0

    fun updateDroppedBufferCounters(droppedInput: Int, droppedDecoder: Int) {
        droppedBuffers += droppedInput + droppedDecoder
    }
}
