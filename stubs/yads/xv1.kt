// Stand-in for the Yandex ads SDK's xv1.
package yads

class xv1 {
    companion object {
        fun a(owner: xv1, name: String, value: String?) {}
    }
}
