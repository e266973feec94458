/*
 * BoundedPool of capacity 16 whose acquire and release each run while holding its own lock object.
 */
package pool

public class SynchronizedPool : BoundedPool(16) {

    @JvmField
    public val lock: Any = Any()

    override fun acquire(): Any? = synchronized(lock) { super.acquire() }

    override fun release(instance: Any): Boolean = synchronized(lock) { super.release(instance) }
}
