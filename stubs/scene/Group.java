// Stand-in for the engine's group of actors.
package scene;

import java.util.ArrayList;

/**
 * addActor leaves the actor in any group it was in, unlike the engine's Group, which removes it
 * from there first.
 */
public class Group extends Actor {
    public final ArrayList<Actor> children = new ArrayList<>();

    public void addActor(Actor actor) {
        children.add(actor);
        actor.parent = this;
        actor.setStage(a);
    }

    @Override public void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children) child.setStage(stage);
    }

    @Override public void act(float delta) {
        for (Actor child : new ArrayList<>(children)) child.act(delta);
    }

    @Override public void i(app.media.Batch batch, float parentAlpha) {
        for (Actor child : new ArrayList<>(children)) child.i(batch, parentAlpha);
    }
}
