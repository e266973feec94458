// Stand-in for the media player library's analytics event of [kind], handed to each listener.
package ui

import util.ListenerEvent

class AnalyticsEvent(@JvmField val kind: Int) : ListenerEvent {
    override fun invoke(listener: Any?) {
        (listener as MetricsListener).events.add(this)
    }
}
