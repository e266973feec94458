// Stand-in for androidx emoji2's font metadata loader: context b, font request d, lock e, load callback i.
package androidx.emoji2.text

import android.content.Context
import android.net.Uri

class r_2(@JvmField val b: Context, @JvmField val d: Any?, private val font: FontInfo) {
    @JvmField val e = Any()
    @JvmField var i: Callback? = null

    /** The fetched font. */
    fun d() = font

    /** Cleans up: the callback is dropped. */
    fun b() {
        synchronized(e) { i = null }
    }

    class FontInfo(@JvmField val uri: Uri, @JvmField val resultCode: Int)

    interface Callback {
        fun onLoaded(repo: u_2)
        fun onFailed(error: Throwable?)
    }
}
