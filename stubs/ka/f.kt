// Stand-in for okio's buffer: w writes a byte, B text, h reads bytes; c is the size.
package ka

import java.io.ByteArrayOutputStream
import java.io.EOFException

class f {
    private val data = ByteArrayOutputStream()
    @JvmField var c = 0L

    fun w(b: Int) = apply { data.write(b); c++ }

    fun B(text: String) = apply { val bytes = text.toByteArray(); data.write(bytes); c += bytes.size }

    @Throws(EOFException::class)
    fun h(count: Long): ByteArray {
        if (count > c) throw EOFException()
        val all = data.toByteArray()
        data.reset()
        data.write(all, count.toInt(), all.size - count.toInt())
        c -= count
        return all.copyOf(count.toInt())
    }
}
