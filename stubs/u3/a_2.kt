// Stand-in for the engine's colour.
package u3

data class a_2(var r: Float, var g: Float, var b: Float, var a: Float) {
    fun set(r: Float, g: Float, b: Float, a: Float) {
        this.r = r; this.g = g; this.b = b; this.a = a
    }

    companion object {
        @JvmField val WHITE = a_2(1f, 1f, 1f, 1f)
        @JvmField val BLACK = a_2(0f, 0f, 0f, 1f)
        @JvmField val RED = a_2(1f, 0f, 0f, 1f)
    }
}
