// Stand-in for the engine's text button style: up and down backgrounds, font c, font colour d.
package j4;

public class h_2 {
    public Object up, down;
    public v3.d_2 c;
    public u3.a_2 d;

    public v3.d_2 getFont() { return c; }
    public void setFont(v3.d_2 font) { c = font; }
    public u3.a_2 getFontColor() { return d; }
    public void setFontColor(u3.a_2 color) { d = color; }
}
