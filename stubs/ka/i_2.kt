// Stand-in for okio's byte string: bytes a, its text d once known.
package ka

class i_2(@JvmField val a: ByteArray) {
    @JvmField var d: String? = null
}
