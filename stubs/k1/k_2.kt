// Stand-in for the media player library's Ogg seeker.
package k1

interface k_2 {
    fun d(input: r1.q_2): Long
    fun n(): r1.c0_2
    fun u(position: Long)
}
