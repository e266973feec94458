// Stand-in for the Yandex ads SDK's xc2.
package yads

class xc2 {
    companion object {
        fun a(owner: xc2) {}
    }
}
