/*
 * Fixed-capacity stack of reusable objects: release pushes an instance into items at index size,
 * and acquire pops the most recent one and clears its slot.
 */
package pool

public open class BoundedPool(maxSize: Int) : Pool {

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    @JvmField
    public var size = 0

    @JvmField
    public val items = arrayOfNulls<Any?>(maxSize)

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastItemIndex = --size
            val item = items[lastItemIndex]
            items[lastItemIndex] = null
            return item
        } else {
            null
        }
    }

    override fun release(instance: Any): Boolean {
        // Releasing an instance already held throws; a full pool returns false.
        check(!items.any { it === instance }) { "Already in the pool!" }
        val result = size < items.size
        if (result) {
            items[size++] = instance
        }
        return result
    }
}
