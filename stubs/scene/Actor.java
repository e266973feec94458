// Stand-in for the engine's actor: stage a, parent, bounds i, j, k, l (x, y, width, height), scale m, n, listeners.
package scene;

import java.util.ArrayList;

public class Actor {
    public Stage a;
    public Group parent;
    public float i, j, k, l;
    public float m = 1, n = 1;
    public final ArrayList<ClickListener> listeners = new ArrayList<>();

    public void setPosition(float x, float y) { i = x; j = y; }
    public void setSize(float width, float height) { k = width; l = height; }
    public void r(float width, float height) { setSize(width, height); }
    public boolean addListener(ClickListener listener) { return listeners.add(listener); }
    public void setStage(Stage stage) { a = stage; }
    /** Takes the actor out of its group. */
    public boolean remove() { return parent != null && parent.children.remove(this); }
    public void act(float delta) {}
    public void draw(app.media.Batch batch, float parentAlpha) { i(batch, parentAlpha); }
    public void i(app.media.Batch batch, float parentAlpha) {}

    /** Whether the point, in the parent's coordinates, lies on this actor (edges included). */
    public boolean hit(float x, float y) { return x >= i && x <= i + k && y >= j && y <= j + l; }

    /** This actor's x and y on the stage. */
    public float stageX() { return parent == null ? i : parent.stageX() + i; }
    public float stageY() { return parent == null ? j : parent.stageY() + j; }
}
