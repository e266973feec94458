// Stand-in for the engine's click listener: touch down b, touch up c (a release over the actor is a click), clicked d.
package k4;

public class c_2 {
    public boolean b(float x, float y, int pointer, int button) { return true; }

    public void c(i4.d_2 event, float x, float y, int pointer, int button) {
        if (x >= 0 && y >= 0 && x <= event.a.k && y <= event.a.l) d();
    }

    public void d() {}
}
