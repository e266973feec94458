// Stand-in for the Yandex ads SDK's kb0.
package yads

class kb0 {
    fun a(event: pe2, listener: af, source: ew0?) {}
    fun d() {}

    companion object {
        fun a(owner: ye, event: Any, listener: af) {}
    }
}
