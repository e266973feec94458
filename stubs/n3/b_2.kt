// Stand-in for the engine's input adapter: every event is left unhandled.
package n3

open class b_2 : input.InputProcessor {
    override fun n(keycode: Int) = false
    override fun m(keycode: Int) = false
    override fun d(screenX: Int, screenY: Int, pointer: Int, button: Int) = false
    override fun f(screenX: Int, screenY: Int, pointer: Int, button: Int) = false
}
