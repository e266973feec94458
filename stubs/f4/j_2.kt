// Stand-in for the engine's 3-vector: x b, y c, z d; c(x, y, z) sets it.
package f4

class j_2(@JvmField var b: Float = 0f, @JvmField var c: Float = 0f, @JvmField var d: Float = 0f) {
    fun c(x: Float, y: Float, z: Float): j_2 {
        b = x; c = y; d = z
        return this
    }
}
