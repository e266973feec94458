// Stand-in for the Yandex ads SDK's mh3.
package yads

class mh3 {
    companion object {
        fun a(owner: mh3) {}
    }
}
