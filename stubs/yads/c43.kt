// Stand-in for the Yandex ads SDK's c43.
package yads

object c43 {
    fun a(owner: d43) {}
}
