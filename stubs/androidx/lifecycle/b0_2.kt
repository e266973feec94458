// Stand-in for androidx's process lifecycle owner: started count b, resumed count c, pause sent d, stop sent e, registry g.
package androidx.lifecycle

class b0_2 {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = false
    @JvmField var e = false
    @JvmField val g = Registry()

    /** The lifecycle registry: the events it handled. */
    class Registry {
        @JvmField val events = ArrayList<m_2>()
        fun e(event: m_2) {
            events.add(event)
        }
    }
}
