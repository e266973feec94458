// Stand-in for the engine's input multiplexer: each event goes to the processors in order until one handles it.
package input

class InputMultiplexer : InputProcessor {
    private val processors = ArrayList<InputProcessor>()

    fun addProcessor(processor: InputProcessor) { processors.add(processor) }

    override fun keyDown(keycode: Int) = processors.any { it.keyDown(keycode) }
    override fun keyUp(keycode: Int) = processors.any { it.keyUp(keycode) }
    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int) = processors.any { it.touchDown(screenX, screenY, pointer, button) }
    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int) = processors.any { it.touchUp(screenX, screenY, pointer, button) }
}
