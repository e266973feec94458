// Stand-in for the media player library's listener event.
package util

interface ListenerEvent {
    fun invoke(listener: Any?)
}
