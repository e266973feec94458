// Stand-in for the Yandex ads SDK's up2.
package yads

interface up2 {
    fun a(index: Int, item: i73, values: IntArray): List<*>
}
