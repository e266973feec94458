// Stand-in for the engine's packed rectangle: x a, y b, width c, height d.
package v3

class n_2(@JvmField var c: Int, @JvmField var d: Int) {
    @JvmField var a = 0
    @JvmField var b = 0
}
