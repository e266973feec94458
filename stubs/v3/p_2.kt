// Stand-in for the engine's skyline space: x a, y b, height c.
package v3

class p_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
}
