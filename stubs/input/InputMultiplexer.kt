// Stand-in for the engine's input multiplexer: each event goes to the processors in order until one handles it.
package input

class InputMultiplexer : InputProcessor {
    private val processors = ArrayList<InputProcessor>()

    fun addProcessor(processor: InputProcessor) { processors.add(processor) }

    override fun n(keycode: Int) = processors.any { it.n(keycode) }
    override fun m(keycode: Int) = processors.any { it.m(keycode) }
    override fun d(screenX: Int, screenY: Int, pointer: Int, button: Int) = processors.any { it.d(screenX, screenY, pointer, button) }
    override fun f(screenX: Int, screenY: Int, pointer: Int, button: Int) = processors.any { it.f(screenX, screenY, pointer, button) }
}
