/*
 * Handles a tap on one of five main menu buttons, chosen by buttonIndex: start Game A or Game B,
 * begin the options transition, open the link in game.name, or shut down. All handlers of one menu
 * share menu.startTime as a 300 ms debounce, so a second tap on any button within that window is
 * dropped. Any other index does nothing.
 */
package game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.mivadex.spacebridge.android.AndroidLauncher;
import scene.ClickListener;

public final class MainMenuClickHandler extends ClickListener {
    public final MainMenuScreen menu;
    public final int buttonIndex;

    public MainMenuClickHandler(MainMenuScreen menu, int buttonIndex) {
        super();
        this.menu = menu;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void clicked() {
        long now = System.currentTimeMillis();
        SpaceBridgeGame game = menu.game;
        // Example: an accepted tap at 1000 ms sets startTime to 1000. A tap at 1200 ms is ignored
        // and leaves startTime as it is, and a tap at 1300 ms passes.
        if (now - menu.startTime < 300) {
            return;
        }
        menu.startTime = now;
        switch (buttonIndex) {
            case 0:
                // The static mode is set before the new GameScreen is built.
                SpaceBridgeGame.gameMode = GameVariant.GAME_A;
                game.setScreen(new GameScreen(game));
                break;
            case 1:
                SpaceBridgeGame.gameMode = GameVariant.GAME_B;
                game.setScreen(new GameScreen(game));
                break;
            case 2:
                // Only flags the menu and restarts its elapsed time; the screen itself is not
                // changed here.
                menu.state = TransitionState.PREPARING_TRANSITION;
                menu.elapsedTime = 0.0F;
                return;
            case 3: {
                // game.name is treated as a URI and handed to ACTION_VIEW.
                Uri uri = Uri.parse(game.name);
                try {
                    c4.c_2.k.a.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
                return;
            }
            case 4:
                // menu.disposed lets the exit branch run once; later taps return early.
                if (menu.disposed) {
                    c4.c_2.f.d("MainMenuScreen", "Already exiting, ignoring");
                    return;
                } else {
                    c4.c_2.f.d("MainMenuScreen", "Initiating safe game exit");
                    menu.disposed = true;
                    c4.c_2.f.d("MainMenuScreen", "Preparing ResourceManager for exit");
                    // The asset flag is set before the post below.
                    AssetLoader.exiting = true;
                    c4.c_2.f.d("ResourceManager", "Preparing for application exit");
                    c4.c_2.f.d("MainMenuScreen", "Calling Gdx.app.exit()");
                    AndroidLauncher launcher = c4.c_2.f;
                    launcher.handler.post(new r3.b_2(launcher, 1));
                    return;
                }
        }
    }
}
