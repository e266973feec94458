// Stand-in for the media player library's extractor output.
package r1

interface r_2 {
    fun r(id: Int, type: Int): i0_2
    fun m()
    fun f(seekMap: c0_2)
}
