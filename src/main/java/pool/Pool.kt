package pool

/**
 * A pool of reusable instances: acquire takes one out (null when empty), release gives one back
 * (false when the pool is full).
 */
public interface Pool {

    public fun acquire(): Any?

    public fun release(instance: Any): Boolean
}
