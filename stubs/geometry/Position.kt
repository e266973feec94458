// Stand-ins for the engine's geometry: a position, a 2-vector, a rectangle (a(x, y): contains) and the 3-vector
// that holds a pointer.
package geometry

typealias PointerState = f4.j_2

class Position {
    var x = 0f
    var y = 0f
}

class Vec2 {
    var x = 0f
    var y = 0f
}

class Bounds(val x: Float, val y: Float, val width: Float, val height: Float) {
    fun a(px: Float, py: Float) = px >= x && px <= x + width && py >= y && py <= y + height
}
