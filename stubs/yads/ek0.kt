// Stand-in for the Yandex ads SDK's ek0.
package yads

class ek0 {
    companion object {
        fun a(owner: ek0) {}
        fun a(owner: ek0, name: String, result: jm3?) {}
    }
}
