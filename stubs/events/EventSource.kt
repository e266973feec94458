// Stand-in for an ad SDK event source.
package events

class EventSource
