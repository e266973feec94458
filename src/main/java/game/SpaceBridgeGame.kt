/*
 * The game's entry object holds the play and ads services, with global mode and logger settings in
 * its companion. create loads assets in a fixed order (AssetLoader, then GameAssets, then the
 * stored language) before showing the main menu. syncAchievements compares a result's score with
 * the current game screen's thresholds. dispose tears down the screen, ads, pools and assets while
 * holding the instance lock.
 */
package game

import services.AdsServices
import core.BaseScreen

class SpaceBridgeGame(
    @JvmField val playServices: PlayServices,
    val adsServices: AdsServices,
    @JvmField val name: String,
) : n3.a_2() {

    companion object {
        @JvmField var gameMode: GameVariant = GameVariant.GAME_A
        lateinit var net: r3.h_2

        fun clearPools() {
            // Errors here are only logged, so disposal continues after a failed clear.
            try {
                val astronauts = Registry.entries
                c4.c_2.f.d("AstronautPool", "Disposing pool, clearing " + astronauts.size + " astronauts")
                astronauts.clear()
                c4.c_2.f.d("SpaceBridge", "All pools cleared successfully")
            } catch (ex: Exception) {
                c4.c_2.f.c("SpaceBridge", "Error clearing pools", ex)
            }
        }
        
        var logger: InputHandler = NoOpInputHandler.instance
    }

    val audioManager = AudioManager()

    /** Loads the assets, applies the stored language and shows the main menu. */
    override fun create() {
        AssetLoader.load()
        GameAssets.loadAssets()
        Localization.language = GamePreferences.getLanguage()
        a(MainMenuScreen(this))
    }

    /** Unlocks the achievement of each score threshold that the result has reached. */
    fun syncAchievements(result: GameUpdateResult) {
        val logic = (a as? GameScreen)?.logic ?: return
        for (threshold in logic.scoreThresholds) {
            // With score 120 and thresholds 50, 100 and 200, score_50 and score_100 are unlocked;
            // nothing happens unless the current screen is a GameScreen.
            if (result.score >= threshold) playServices.unlockAchievement("score_$threshold")
        }
    }

    override fun dispose() {
        c4.c_2.f.d("SpaceBridge", "Starting game disposal")
        synchronized(this@SpaceBridgeGame) {
            try {
                // If the current screen is not a BaseScreen, the cast throws, and the outer catch
                // skips every later step, including ads cleanup, asset disposal and saving
                // preferences.
                val baseScreen = a as BaseScreen?
                baseScreen?.d()

                val disposable: l4.l_2? = a as BaseScreen?
                disposable?.a()

                a = null
                val holder = adsServices.holder
                val loader = holder.loader
                loader?.setAdLoadListener(null)
                holder.loader = null
                val ad = holder.ad
                ad?.setAdEventListener(null)
                holder.ad = null

                clearPools()

                AssetLoader.dispose()
                AssetLoader.dispose()
                try {
                    // A failure here is logged separately and does not reach the outer handler.
                    GamePreferences.savePreferences()
                } catch (ex: Exception) {
                    c4.c_2.f.c("SpaceBridge", "Error saving preferences", ex)
                }
            } catch (ex: Exception) {
                c4.c_2.f.c("SpaceBridge", "Error during dispose", ex)
            }
        }
        c4.c_2.f.d("SpaceBridge", "Game disposed successfully")
    }
}
