// Stand-in for the media player library's playback metrics listener: pending formats, sessions and the events it got.
package ui

import analytics.Events
import media.Player

class MetricsListener {
    @JvmField val sessionManager = SessionManager()
    @JvmField var pendingVideoFormat: PendingFormatUpdate? = null
    @JvmField var pendingAudioFormat: PendingFormatUpdate? = null
    @JvmField var pendingTextFormat: PendingFormatUpdate? = null
    @JvmField val events = ArrayList<Any>()

    fun onEvents(player: Player, events: Events) {
        this.events.add(events)
    }

    /** One session a media period. */
    class SessionManager {
        private val ids = HashMap<Any, String>()
        fun getSessionId(timeline: Any?, periodId: Any) = ids.getOrPut(periodId) { "session${ids.size}" }
    }
}
