// Stand-in for Guava's ImmutableList: a list that no longer changes.
package collect

open class ImmutableItems(items: List<Any?>) : List<Any?> by items
