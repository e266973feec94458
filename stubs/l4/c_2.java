package l4;

/** Stand-in for the engine's growable array: items {@code b}, size {@code c}. */
public class c_2 {
    public Object[] b;
    public int c;
}
