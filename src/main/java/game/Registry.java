/*
 * One static list of Astronaut records, shared by every class that uses it.
 */
package game;

import java.util.ArrayList;

public abstract class Registry {
    public static final ArrayList<Astronaut> entries = new ArrayList<>();
}
