// Stand-in for the Yandex ads SDK's ac2.
package yads

class ac2 {
    companion object {
        fun a(owner: ac2) {}
    }
}
