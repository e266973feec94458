// Stand-in for the engine's label style: font c, colour d.
package j4;

public class i_2 {
    public v3.d_2 c;
    public graphics.Color d;

    public i_2(int flags, boolean markup) {}
}
