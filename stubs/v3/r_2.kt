// Stand-in for the engine's skyline packer: width b, height c, padding e, rows g.
package v3

class r_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val e: Int) {
    @JvmField val g = l4.c_2()
}
