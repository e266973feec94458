// Stand-in for the media player library's clock offset, computed once: locks a and b, done c, value d.
package o1

import android.os.SystemClock

object a_2 {
    @JvmField val a = Any()
    @JvmField val b = Any()
    @JvmField var c = false
    @JvmField var d = 0L

    /** The wall clock's offset from the elapsed-realtime clock, in ms. */
    @JvmStatic
    fun a(): Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()
}
