// Stand-in for a media player library listener.
package m2

interface g_2 {
    fun b()
}
