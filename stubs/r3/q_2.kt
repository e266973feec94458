// Stand-in for the Android backend's input: touch events come from the pool g and wait in the queue j.
package r3

open class q_2 {
    /** Hands out touch events, reusing freed ones. */
    class EventPool {
        private val free = ArrayList<p_2>()
        fun d(): p_2 = if (free.isEmpty()) p_2() else free.removeAt(free.size - 1)
        fun a(event: p_2) { free.add(event) }
    }

    @JvmField val g = EventPool()
    @JvmField val j = ArrayList<p_2>()

    open fun onInsetsChanged() {}
}
