// Stand-in for the engine's input adapter: every event is left unhandled.
package n3

open class b_2 : input.InputProcessor {
    override fun keyDown(keycode: Int) = false
    override fun keyUp(keycode: Int) = false
    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int) = false
    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int) = false
}
