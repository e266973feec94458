// Stand-in for the media player library's event sent after an iteration of listener events, with their flags.
package util

import media.FlagSet

interface IterationFinishedEvent {
    fun invoke(listener: Any?, flags: FlagSet)
}
