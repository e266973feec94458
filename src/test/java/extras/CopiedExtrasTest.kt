/*
 * Checks that CopiedExtras copies the map a of the object it is built from, so that later writes
 * on either side stay on that side.
 */
package extras

import org.junit.Assert.assertEquals
import org.junit.Test

class CopiedExtrasTest {

    @Test
    fun copyHoldsTheEntriesAndIsIndependentOfTheOriginal() {
        val original = p0.b_2()
        original.a["key"] = 1
        val copy = CopiedExtras(original)
        original.a["key"] = 2
        copy.a["other"] = 3
        assertEquals(mapOf("key" to 1, "other" to 3), copy.a)
        assertEquals(mapOf("key" to 2), original.a)
    }
}
