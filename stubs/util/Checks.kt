// Stand-in for the media player's argument checks.
package util

object Checks {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
