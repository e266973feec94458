// Stand-in for Guava's ImmutableList builder.
package collect

object ImmutableItemList {
    fun builder() = Builder()

    class Builder {
        private val items = ArrayList<Any?>()
        fun add(item: Any?) = apply { items.add(item) }
        fun build() = ImmutableItems(items.toList())
    }
}
