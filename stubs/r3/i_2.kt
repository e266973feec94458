// Stand-in for the engine's sound: the file must exist; no sound plays.
package r3

class i_2(file: e_2) : l4.l_2 {
    init { file.j().close() }

    fun play(): Long = 0L

    override fun a() {}
}
