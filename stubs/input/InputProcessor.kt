// Stand-in for the engine's input processor: key down and up, touch down and up.
package input

interface InputProcessor {
    fun keyDown(keycode: Int): Boolean
    fun keyUp(keycode: Int): Boolean
    fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean
    fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean
}
