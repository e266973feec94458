// Stand-in for the engine's click listener: a touch up over the actor after a touch down is a click.
package scene;

public class ClickListener {
    public boolean touchDown(float x, float y, int pointer, int button) { return true; }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (x >= 0 && y >= 0 && x <= event.target.k && y <= event.target.l) clicked();
    }

    public void clicked() {}
}
