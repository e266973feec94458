// Stand-in for the Yandex ads SDK's wg.
package yads

object wg {
    fun a(owner: vg) {}
}
