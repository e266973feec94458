// Stands in for androidx lifecycle's creation extras: the entries held in the map a.
package p0

open class b_2 {
    val a: MutableMap<Any, Any?> = LinkedHashMap()
}
