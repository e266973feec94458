// Stand-in for the Yandex ads SDK's vt1.
package yads

class vt1 {
    companion object {
        fun a(owner: l00) {}
        fun a(owner: vt1) {}
    }
}
