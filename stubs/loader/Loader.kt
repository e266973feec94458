// Stand-in for the media player's loader: its load error answers.
package loader

object Loader {
    @JvmField
    val DONT_RETRY = LoadErrorAction()
}
