// Stand-in for the engine's packer row of packer a, with its skyline spaces d.
package v3

class q_2(@JvmField val a: r_2) {
    lateinit var d: l4.c_2
}
