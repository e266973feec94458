// Stand-in for the media player library's analytics events: the flags and their event times.
package analytics

import media.FlagSet

class Events(@JvmField val flags: FlagSet, @JvmField val eventTimes: Map<Int, Any?>)
