// Stand-in for the Yandex ads SDK's if_.
package yads

object if_ {
    fun a(source: events.EventSource) {}
}
