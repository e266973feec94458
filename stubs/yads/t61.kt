// Stand-in for the Yandex ads SDK's t61.
package yads

class t61 {
    companion object {
        fun a(owner: t61) {}
    }
}
