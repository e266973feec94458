// Stand-in for the engine's button: a group with padding C, style Z, background (Q, M), checked a0, preferred size d(), a().
package j4;

import scene.Actor;

public class c_2 extends scene.Group {
    public static final class Pad { public e0_2 g, h, i, j; }

    public final Pad C = new Pad();
    public ui.ButtonStyle Z;
    public Object background;
    public boolean a0;

    public c_2(ui.ButtonStyle style) { R(style); }

    public void R(ui.ButtonStyle style) {
        Z = style;
        Q(M());
    }

    /** The background for the current state. */
    public Object M() { return P() && Z.down != null ? Z.down : Z.up; }
    public void Q(Object drawable) { background = drawable; }
    public boolean P() { return false; }
    public boolean O() { return false; }
    public void F(Actor actor) { addActor(actor); }

    public float d() {
        float width = 0;
        for (Actor child : children) width = Math.max(width, child.k);
        return width;
    }

    public float a() {
        float height = 0;
        for (Actor child : children) height = Math.max(height, child.l);
        return height;
    }

    public float getY() { return j; }
}
