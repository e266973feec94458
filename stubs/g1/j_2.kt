// Stand-in for the media player library's codec adapter factory.
package g1

interface j_2 {
    fun p(config: i_2): k_2
}
