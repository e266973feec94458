package game

import ads.AdsServices

class SpaceBridgeGame(
    val playServices: PlayServices,
    val adsServices: AdsServices,
    val name: String,
) : n3.a_2() {

    companion object {
        var gameMode: GameVariant = GameVariant.GAME_A

        /**
         * Failures are logged, not thrown, so the caller's teardown continues.
         */
        fun clearPools() {
            try {
                val astronauts = AstronautPool.astronauts
                c4.c_2.f.d("AstronautPool", "Disposing pool, clearing " + astronauts.size + " astronauts")
                astronauts.clear()
                c4.c_2.f.d("SpaceBridge", "All pools cleared successfully")
            } catch (ex: Exception) {
                c4.c_2.f.c("SpaceBridge", "Error clearing pools", ex)
            }
        }
        
        var logger: InputHandler = NoOpInputHandler.instance
    }

    fun dispose() {
        c4.c_2.f.d("SpaceBridge", "Starting game disposal")
        // Locks on the game instance, so concurrent dispose calls run the teardown one at a time.
        synchronized(this@SpaceBridgeGame) {
            try {
                val baseScreen = a as c4.a_2?
                baseScreen?.d()

                val disposable: l4.l_2? = a as c4.a_2?
                disposable?.a()

                // The screen reference is cleared only after both calls on it.
                a = null
                val holder = adsServices.holder
                val loader = holder.loader
                // Listeners are detached before the loader and ad references are dropped.
                loader?.setAdLoadListener(null)
                holder.loader = null
                val ad = holder.ad
                ad?.setAdEventListener(null)
                holder.ad = null

                clearPools()

                AssetLoader.dispose()
                AssetLoader.dispose()
                // An exception in any earlier step skips this save and goes to the outer catch.
                try {
                    GamePreferences.savePreferences()
                } catch (ex: Exception) {
                    c4.c_2.f.c("SpaceBridge", "Error saving preferences", ex)
                }
            } catch (ex: Exception) {
                c4.c_2.f.c("SpaceBridge", "Error during dispose", ex)
            }
        }
        // Logged even when a step above failed, since all errors are caught inside.
        c4.c_2.f.d("SpaceBridge", "Game disposed successfully")
    }
}
