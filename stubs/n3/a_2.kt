// Stand-in for the engine's game base: holds the current screen a and hands it the frames.
package n3

abstract class a_2 {
    @JvmField var a: core.BaseScreen? = null

    open fun create() {}
    open fun resize(width: Int, height: Int) { a?.resize(width, height) }
    open fun render() { a?.render(c4.c_2.g.deltaTime) }
    open fun pause() { a?.pause() }
    open fun resume() { a?.resume() }
    open fun dispose() { a?.d() }

    /** Hides the current screen, then shows and sizes the new one. */
    fun a(screen: core.BaseScreen?) {
        a?.d()
        a = screen
        screen?.show()
        screen?.resize(c4.c_2.g.j.toInt(), c4.c_2.g.k.toInt())
    }

    fun setScreen(screen: core.BaseScreen?) = a(screen)
}
