// Stand-in for the engine's shape renderer: no GL, so shapes are not drawn.
package shapes

class ShapeRenderer {
    enum class ShapeType { Filled }

    class Renderer {
        var projectionMatrix = FloatArray(16)
    }

    val renderer = Renderer()
    var projectionMatrix = FloatArray(16)
    var autoShapeType = false
    var color = graphics.Color(1f, 1f, 1f, 1f)

    fun setColor(r: Float, g: Float, b: Float, a: Float) = color.set(r, g, b, a)
    fun begin(type: ShapeType) {}
    fun rect(x: Float, y: Float, width: Float, height: Float) {}
    fun fillRect(x: Float, y: Float, width: Float, height: Float) = rect(x, y, width, height)
    fun end() {}
    fun dispose() {}
}
