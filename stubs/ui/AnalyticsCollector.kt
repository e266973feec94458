// Stand-in for the media player library's analytics collector: its listeners and the last time of each event.
package ui

import util.ListenerEvent

class AnalyticsCollector(@JvmField var eventTime: EventTime) {
    @JvmField val eventTimes = HashMap<Int, EventTime>()
    @JvmField val listeners = Listeners()

    fun currentEventTime() = eventTime

    fun sendEvent(time: EventTime, id: Int, event: ListenerEvent) {
        eventTimes[id] = time
        listeners.forEach(event::invoke)
    }

    class Listeners : ArrayList<Any?>() {
        fun release() = clear()
    }
}
