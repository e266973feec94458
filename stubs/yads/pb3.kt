// Stand-in for the Yandex ads SDK's pb3.
package yads

class pb3 {
    companion object {
        fun a(owner: pb3) {}
    }
}
