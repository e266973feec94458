// Stand-in for the Yandex ads SDK's fd0.
package yads

object fd0 {
    fun a(owner: zc0) {}
}
