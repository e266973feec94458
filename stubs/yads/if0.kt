// Stand-in for the Yandex ads SDK's if0.
package yads

object if0 {
    /** The items for [index]; the stand-in has none. */
    fun a(owner: af0, key: Any, index: Int, item: i73, values: IntArray): List<*> = emptyList<Any>()
}
