// Stand-in for the engine's viewport: camera a, screen bounds d, e, f, g (x, y, width, height), scratch vector h.
package viewports

class Viewport(@JvmField val a: graphics.Camera) {
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var f = 0f
    @JvmField var g = 0f
    @JvmField val h = f4.j_2()

    /** Stretches the world over the whole screen. */
    fun update(width: Int, height: Int, centerCamera: Boolean) {
        d = 0f; e = 0f; f = width.toFloat(); g = height.toFloat()
        if (centerCamera) a.position.c(a.viewportWidth / 2, a.viewportHeight / 2, 0f)
        a.update()
    }
}
