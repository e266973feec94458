// Stand-in for a media player library listener.
package p1

interface w_2 {
    fun s()
}
