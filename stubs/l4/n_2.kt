// Stand-in for the engine's stream helper: a closes quietly.
package l4

import java.io.Closeable

object n_2 {
    @JvmStatic
    fun a(c: Closeable?) {
        try {
            c?.close()
        } catch (_: Throwable) {
        }
    }
}
