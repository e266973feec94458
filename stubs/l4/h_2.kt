// Stand-in for the engine's string builder: chars b, length c.
package l4

class h_2 : CharSequence {
    @JvmField var b = CharArray(16)
    @JvmField var c = 0

    /** Appends the text. */
    fun b(text: CharSequence) {
        if (c + text.length > b.size) b = b.copyOf(maxOf(b.size * 2, c + text.length))
        for (ch in text) b[c++] = ch
    }

    fun c(text: h_2) = b(text)

    override val length get() = c
    override fun get(index: Int) = b[index]
    override fun subSequence(startIndex: Int, endIndex: Int) = String(b, startIndex, endIndex - startIndex)
    override fun toString() = String(b, 0, c)
}
