/*
 * Two fixed read-only integer sets, {1, 2} and {2, 3}, that share the value 2.
 */
package game;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ValueSets {

    public static final Set<Integer> firstSet = SetsKt.setOf(1, 2);
    public static final Set<Integer> secondSet = SetsKt.setOf(2, 3);
}
