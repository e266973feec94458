// Stand-in for the engine's colour.
package graphics

data class Color(var r: Float, var g: Float, var b: Float, var a: Float) {
    /**
     * Unlike libGDX's set, this neither clamps to 0..1 nor returns the colour.
     */
    fun set(r: Float, g: Float, b: Float, a: Float) {
        this.r = r; this.g = g; this.b = b; this.a = a
    }

    companion object {
        @JvmField val WHITE = Color(1f, 1f, 1f, 1f)
        @JvmField val BLACK = Color(0f, 0f, 0f, 1f)
        @JvmField val RED = Color(1f, 0f, 0f, 1f)
    }
}
