// Stand-in for the media player's loader callback.
package loader

import java.io.IOException

interface LoaderCallback {
    fun loadCompleted(reader: StreamListener, position: Long, length: Long)
    fun loadCanceled(loadable: StreamListener, elapsedMs: Long, durationMs: Long, released: Boolean)
    /**
     * Unlike ExoPlayer's onLoadError, no elapsed or duration times are passed.
     */
    fun loadFailed(reader: StreamListener, error: IOException, errorCount: Int): LoadErrorAction
}
