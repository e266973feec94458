// Stand-in for the media player library's subtitle parser factory.
package o2

interface j_2 {
    fun v(format: q0.p_2): Boolean
    fun c(format: q0.p_2): Int
    fun l(format: q0.p_2): l_2
}
