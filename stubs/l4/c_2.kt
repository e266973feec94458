// Stand-in for the engine's growable array: items b, size c.
package l4

open class c_2(capacity: Int = 16) {
    @JvmField var b: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var c: Int = 0
    val size get() = c

    constructor(items: Array<*>) : this(items.size) {
        for (item in items) a(item)
    }

    fun a(item: Any?) {
        // Grows to double the size, at least 8, where libGDX grows by 1.75.
        if (c == b.size) b = b.copyOf(maxOf(8, c * 2))
        b[c++] = item
    }

    operator fun get(index: Int): Any? {
        if (index >= c) throw IndexOutOfBoundsException("index can't be >= size: $index >= $c")
        return b[index]
    }

    fun peek(): Any? {
        if (c == 0) throw IllegalStateException("Array is empty.")
        return b[c - 1]
    }

    fun clear() {
        b.fill(null, 0, c)
        c = 0
    }
}
