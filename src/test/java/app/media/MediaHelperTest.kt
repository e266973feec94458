/*
 * Checks MediaHelper's pure-JVM helpers: hex and UTF-8 byte strings, reading a UBJSON file into a
 * linked tree, ALPN protocol lists, rectangle packing and mapping grid points to screen positions.
 * Each input is built by hand, and file writes a temporary file from strings and single bytes, so
 * every expected value can be traced back to its bytes.
 */
package app.media

import okhttp3.Protocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class MediaHelperTest {
    @Test
    fun hexAndText() {
        // Hex digits of either case are read in pairs, and a3 becomes -93 as a signed byte. An odd
        // length and a non-hex digit both throw IllegalArgumentException.
        assertArrayEquals(byteArrayOf(-93, -1, 0), MediaHelper.fromHex("a3fF00").a)
        for (bad in listOf("abc", "zz")) {
            try {
                MediaHelper.fromHex(bad)
                throw AssertionError(bad)
            } catch (_: IllegalArgumentException) {
            }
        }
        val text = MediaHelper.fromString("hé")
        // é becomes the two UTF-8 bytes -61 and -87, and the text it came from is kept alongside
        // the bytes.
        assertArrayEquals(byteArrayOf(104, -61, -87), text.a)
        assertEquals("hé", text.d)
    }

    private fun file(vararg parts: Any): r3.e_2 {
        // A string adds its UTF-8 bytes and an Int adds one byte. 200 is stored as the byte -56
        // and read back through the U marker as the unsigned 200.
        val bytes = parts.flatMap { if (it is String) it.toByteArray().toList() else listOf((it as Int).toByte()) }
        return r3.e_2(File.createTempFile("doc", ".ubj").apply { deleteOnExit(); writeBytes(bytes.toByteArray()) })
    }

    @Test
    fun binaryJson() {
        // {"n": 200, "a": [1, 2, 3] (one shared type, counted), "s": "hi"}
        val root = MediaHelper.DEFAULT.q(file("{i", 1, "nU", 200, "i", 1, "a[\$U#i", 3, 1, 2, 3, "i", 1, "sSi", 2, "hi}"))
        // In the bytes, "i" then 1 gives a one-byte key length, "U" marks a uint8 and "S" marks a
        // string with its own length. "[$U#i" then 3 declares the element type and count up front,
        // so no closing ] follows. The checks below walk the links both ways: the first element
        // leads back to the array, and the last child leads back to the array before it.
        assertEquals(1, root.a)
        assertEquals(3, root.l)
        val n = root.g!!
        val array = n.j!!
        assertEquals("n" to 200L, n.f to n.b)
        assertEquals("a", array.f)
        assertEquals(2, array.a)
        assertEquals(listOf(1L, 2L, 3L), generateSequence(array.g) { it.j }.map { it.b }.toList())
        assertEquals(3L, array.h!!.b)
        assertSame(array, array.g!!.i)
        assertEquals("s" to "hi", root.h!!.f to root.h!!.b)
        assertSame(array, root.h!!.k)
        // a fixed-type array "aU" of two bytes links its elements both ways
        val typed = MediaHelper.DEFAULT.q(file("aU", 2, 7, 8))
        assertSame(typed.g, typed.h!!.k)

        // A lone x is not a UBJSON marker, so the parse fails and the underlying cause is kept.
        try {
            MediaHelper.DEFAULT.q(file("x"))
            throw AssertionError()
        } catch (e: l4.w0_2) {
            assertTrue(e.cause is l4.o_2)
        }
    }

    @Test
    fun protocols() {
        val protocols = listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2)
        // HTTP/1.0 is dropped. The encoded form puts each name's length byte in front of it: 8 for
        // http/1.1 and 2 for h2.
        assertEquals(listOf("http/1.1", "h2"), MediaHelper.protocolNames(protocols))
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + 2 + "h2".toByteArray(), MediaHelper.encodeProtocols(protocols))
    }

    @Test
    fun packsThreeRects() {
        // The positions show a 2-pixel margin. The second rect starts at 2 + 30 + 2 = 34, and the
        // third, which has no room left in the row, at y 2 + 20 + 2 = 24.
        val packer = v3.r_2(100, 100, 2)
        val rects = listOf(v3.n_2(30, 20), v3.n_2(30, 10), v3.n_2(40, 10))
        val rows = rects.map { MediaHelper.DEFAULT.packRect(packer, it) }
        // beside the first while the row edge has room, then on a new space above them
        assertEquals(listOf(2 to 2, 34 to 2, 0 to 24), rects.map { it.a to it.b })
        assertEquals(1, packer.g.c)
        assertTrue(rows.all { it === rows[0] })
    }

    @Test
    fun mapsGridPoints() {
        // grid 5 x 4 over 10..110 x 20..60, y flipped
        val helper = MediaHelper(v3.f0_2(10f, 20f, 110f, 60f, 5f, 4f), floatArrayOf(0f, 0f, 5f, 4f, 2.5f, 2f))
        assertArrayEquals(floatArrayOf(10f, 60f, 110f, 20f, 60f, 40f), helper.mapped, 0f)
    }
}
