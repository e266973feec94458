/*
 * Tests BoundedPool, which hands released instances back newest first, refuses a release once
 * full, and throws on a second release of an instance it already holds. It also tests
 * SynchronizedPool, whose count must stay correct while two threads release and acquire at the
 * same time.
 */
package pool

import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PoolTest {

    @Test
    fun handsInstancesBackLastInFirstOut() {
        val pool: Pool = BoundedPool(2)
        val first = Any()
        val second = Any()
        assertTrue(pool.release(first))
        assertTrue(pool.release(second))
        // The newest released instance comes out first, and an empty pool gives null.
        assertSame(second, pool.acquire())
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun fullPoolRefuses() {
        val pool = BoundedPool(1)
        pool.release(Any())
        // When the pool is full, release returns false and the size stays at the capacity of 1.
        assertFalse(pool.release(Any()))
        assertEquals(1, pool.size)
    }

    @Test(expected = IllegalStateException::class)
    fun doubleReleaseThrows() {
        val pool = BoundedPool(2)
        val instance = Any()
        pool.release(instance)
        // Releasing the same instance a second time throws IllegalStateException.
        pool.release(instance)
    }

    @Test
    fun synchronizedPoolKeepsCountUnderTwoThreads() {
        val pool = SynchronizedPool()
        // Both threads count down and then wait here, so their loops overlap.
        val start = CountDownLatch(2)
        var failure: Throwable? = null
        List(2) {
            thread {
                try {
                    start.countDown()
                    start.await()
                    repeat(100_000) {
                        // check throws if a release is refused, and checkNotNull throws if an
                        // acquire finds the pool empty.
                        repeat(8) { check(pool.release(Any())) }
                        repeat(8) { checkNotNull(pool.acquire()) }
                    }
                } catch (e: Throwable) {
                    // An exception inside a thread does not fail the test by itself, so the last
                    // one is kept and checked after both joins.
                    failure = e
                }
            }
        }.forEach { it.join() }
        assertNull(failure)
        // Every release is matched by an acquire, so a correct count ends at 0.
        assertEquals(0, pool.size)
    }
}
