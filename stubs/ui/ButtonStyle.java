// Stand-in for the engine's text button style: up and down backgrounds, font c, font colour d.
package ui;

public class ButtonStyle {
    public Object up, down;
    public v3.d_2 c;
    public graphics.Color d;

    public v3.d_2 getFont() { return c; }
    public void setFont(v3.d_2 font) { c = font; }
    public graphics.Color getFontColor() { return d; }
    public void setFontColor(graphics.Color color) { d = color; }
}
