// Stand-in for the engine's fixed layout value; i caches the whole-number ones.
package j4;

public class e0_2 {
    public static final e0_2[] i = new e0_2[111];
    public final float value;

    public e0_2(float value) { this.value = value; }
}
