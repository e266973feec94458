package game

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads the game's assets through the Android AssetManager and releases them on exit.
 */
object AssetLoader {
    @JvmField var exiting = false
    val disposed = AtomicBoolean(false)
    val disposables = ArrayList<l4.l_2>()
    val manager = Manager()
    private var loaded = false

    /** The loaded assets by path; f answers one of them. */
    class Manager {
        val assets = HashMap<String, Any>()

        fun <T> f(path: String, type: Class<T>): T =
            type.cast(assets[path] ?: throw IllegalStateException("Asset not loaded: $path"))
    }

    /** Loads every asset; a missing file fails the load. */
    fun load() {
        exiting = false
        disposed.set(false)
        val files = c4.c_2.j.d
        fun file(path: String) = r3.e_2(files, path, 2)
        for (name in listOf("point", "logo", "logotype", "menuUpImg", "menuDownImg", "bridgeImg", "GameScreen1", "GameScreen2")) {
            manager.assets["$name.png"] = u3.i_2(file("$name.png"))
        }
        for (name in listOf("astronaut/astronaut", "smoke/smoke", "buttons/buttonSB")) {
            manager.assets["$name.atlas"] = v3.e0_2(file("$name.atlas"))
        }
        for (name in listOf("Bridge", "Fell", "GameOver", "Jump")) {
            manager.assets["sounds/$name.ogg"] = r3.i_2(file("sounds/$name.ogg"))
        }
        manager.assets["font/SpaceBridge.ttf"] = v3.d_2(file("font/SpaceBridge.ttf"))
        loaded = true
    }

    fun isLoaded() = loaded

    /** Releases the assets once; later calls do nothing. */
    fun dispose() {
        if (!disposed.compareAndSet(false, true)) return
        for (asset in manager.assets.values) (asset as? l4.l_2)?.a()
        for (disposable in disposables) disposable.a()
        disposables.clear()
        manager.assets.clear()
        loaded = false
    }
}
