// Stand-in for the Yandex ads SDK's rp2.
package yads

class rp2 {
    fun b() {}
}
