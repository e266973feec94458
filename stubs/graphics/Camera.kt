// Stand-in for the engine's orthographic camera over the 854 x 480 world (y up).
package graphics

enum class AnimationMode { NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM }

class Camera {
    var viewportWidth = 0f
    var viewportHeight = 0f
    val position = f4.j_2()
    val combined = FloatArray(16)

    fun setup() = setupView()

    fun setupView() {
        viewportWidth = 854f
        viewportHeight = 480f
        position.c(427f, 240f, 0f)
        update()
    }

    /** The orthographic projection of the view. */
    fun update() {
        combined[0] = 2f / viewportWidth
        combined[5] = 2f / viewportHeight
        combined[10] = -1f
        combined[12] = -2f * position.b / viewportWidth
        combined[13] = -2f * position.c / viewportHeight
        combined[15] = 1f
    }

    /** Maps a point from screen pixels (y down) in the given screen area into the world. */
    fun b(point: f4.j_2, x: Float, y: Float, width: Float, height: Float): f4.j_2 {
        point.b = (point.b - x) / width * viewportWidth + position.b - viewportWidth / 2
        point.c = (c4.c_2.g.k - point.c - 1 - y) / height * viewportHeight + position.c - viewportHeight / 2
        return point
    }
}
