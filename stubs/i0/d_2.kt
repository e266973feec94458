// Stand-in for the media player library's media chunk iterator.
package i0

interface d_2 {
    fun next(): Boolean
    fun g(): Long
    fun h(): Long
    fun o()
}
