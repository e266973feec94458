// Stand-in for the Yandex ads SDK's r62.
package yads

object r62 {
    fun a(owner: t62) {}
}
