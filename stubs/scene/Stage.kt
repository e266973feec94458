// Stand-in for the engine's stage: a touch is mapped through the viewport b to the actor under it, whose listeners
// get touch down, touch up and, through touch up, clicked.
package scene

import input.InputProcessor

/**
 * Only the root's direct children are hit-tested, and only the hit actor's own listeners hear the
 * touch, unlike the engine's Stage, which searches every level of the tree and passes events up to
 * parents.
 */
class Stage(@JvmField val b: viewports.Viewport, val batch: app.media.Batch) : InputProcessor {
    val root = Group().also { it.setStage(this) }
    private var touched: Actor? = null

    fun act(delta: Float) = root.act(delta)

    fun draw() {
        batch.begin()
        root.i(batch, 1f)
        batch.end()
    }

    fun activate() {
        touched = null
    }

    fun dispose() {
        root.children.clear()
    }

    private fun toStage(screenX: Int, screenY: Int): f4.j_2 {
        b.h.c(screenX.toFloat(), screenY.toFloat(), 0f)
        return b.a.b(b.h, b.d, b.e, b.f, b.g)
    }

    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        val point = toStage(screenX, screenY)
        val actor = root.children.lastOrNull { it.hit(point.b, point.c) } ?: return false
        touched = actor
        for (listener in ArrayList(actor.listeners)) listener.touchDown(point.b - actor.i, point.c - actor.j, pointer, button)
        return true
    }

    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        val actor = touched ?: return false
        touched = null
        val point = toStage(screenX, screenY)
        val event = InputEvent(actor)
        for (listener in ArrayList(actor.listeners)) listener.touchUp(event, point.b - actor.i, point.c - actor.j, pointer, button)
        return true
    }

    override fun keyDown(keycode: Int) = false
    override fun keyUp(keycode: Int) = false
}
