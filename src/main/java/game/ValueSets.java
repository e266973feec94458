package game;

import java.util.Set;

public abstract class ValueSets {

    /**
     * The sets overlap on 2, so that value belongs to both.
     */
    public static final Set<Integer> firstSet = j8.b0_2.X(new Integer[]{1, 2});
    public static final Set<Integer> secondSet = j8.b0_2.X(new Integer[]{2, 3});
}
