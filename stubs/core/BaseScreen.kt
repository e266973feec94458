// Stand-in for the engine's screen: the game shows, sizes, renders, hides (d) and disposes (a) it.
package core

abstract class BaseScreen : l4.l_2 {
    open fun show() {}
    /** Each frame runs update. */
    open fun render(deltaTime: Float) = update(deltaTime)
    open fun update(deltaTime: Float) {}
    open fun resize(width: Int, height: Int) {}
    open fun pause() {}
    open fun resume() {}
    open fun hide() {}
    open fun dispose() {}
    fun d() = hide()
    override fun a() = dispose()
}
