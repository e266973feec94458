// Stand-in for Guava's immutable list.
package b6

class i0_2(items: List<Any?>) : List<Any?> by items.toList()
