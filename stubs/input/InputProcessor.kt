// Stand-in for the engine's input processor: key down n, key up m, touch down d, touch up f.
package input

interface InputProcessor {
    fun n(keycode: Int): Boolean
    fun m(keycode: Int): Boolean
    fun d(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean
    fun f(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean
}
