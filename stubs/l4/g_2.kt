// Stand-in for the engine's JSON reader: q parses a file.
package l4

interface g_2 {
    fun q(source: r3.e_2): y_2
}
