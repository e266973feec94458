package gfx

/** An RGBA colour, each component 0..1. */
data class Color(@JvmField val r: Float, @JvmField val g: Float, @JvmField val b: Float, @JvmField val a: Float) {
    companion object {
        @JvmField
        val WHITE = Color(1f, 1f, 1f, 1f)
    }
}
