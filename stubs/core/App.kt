// Readable names of the engine's statics (stand-ins): the GL (none here), the input and a log.
package core

import android.util.Log

object App {
    /** No GL: the calls do nothing. */
    object gl {
        fun glClearColor(red: Float, green: Float, blue: Float, alpha: Float) {}
        fun glClear(mask: Int) {}
        fun glEnable(capability: Int) {}
        fun glDisable(capability: Int) {}
        fun glBlendFunc(source: Int, destination: Int) {}
    }

    val input: backend.AndroidInput get() = c4.c_2.i

    object logger {
        fun debug(tag: String, message: String) { Log.d(tag, message) }
        fun warn(tag: String, message: String) { Log.w(tag, message) }
        fun error(tag: String, message: String, e: Throwable) { Log.e(tag, message, e) }
    }
}

object RandomUtils {
    val random = kotlin.random.Random.Default
}

object SetUtils {
    fun <T> of(item: T) = setOf(item)
}
