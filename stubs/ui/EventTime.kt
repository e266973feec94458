// Stand-in for the media player library's analytics event time: the timeline and media period of an event.
package ui

class EventTime(@JvmField val timeline: Any?, @JvmField val mediaPeriodId: Any?)
