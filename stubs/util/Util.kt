// Stand-in for the media player library's Util.
package util

object Util {
    fun divide(numerator: Int, denominator: Int) = numerator / denominator
}
