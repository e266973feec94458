// Stand-in for the media player library's loadable: i loads, j cancels.
package n1

interface k_2 {
    @Throws(java.io.IOException::class)
    fun i()
    fun j()
}
