// Stand-in for the engine's label: text w, style s, alignments y and z, preferred size B and C; drawing hands the
// text to the font.
package j4;

import app.media.GlyphLayout;

public class j_2 extends scene.Actor {
    public final l4.h_2 w = new l4.h_2();
    public i_2 s;
    public int y, z;
    public float B, C;
    private float fontScaleX = 1, fontScaleY = 1;

    public j_2(CharSequence text, i_2 style) {
        s = style;
        w.b(text);
        b();
    }

    public void z(i_2 style) {
        s = style;
        b();
    }

    public void setFontScale(float scaleX, float scaleY) {
        fontScaleX = scaleX;
        fontScaleY = scaleY;
        b();
    }

    /** Measures the text again. */
    public void b() {
        GlyphLayout layout = new GlyphLayout();
        layout.setText(s.c, w);
        B = layout.getWidth() * fontScaleX;
        C = layout.getHeight() * fontScaleY;
    }

    public void v() { setSize(B, C); }
    public void y(float width, float height) { setSize(width, height); }

    @Override public void i(app.media.Batch batch, float parentAlpha) {
        s.c.draw(batch, w, stageX(), stageY());
    }
}
