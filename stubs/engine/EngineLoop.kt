// Stand-in for the engine loop: the time it has run, and its owner holding the state.
package engine

class EngineLoop(@JvmField val owner: Owner) {
    @JvmField var elapsedTime = 0L

    class Owner(@JvmField val state: Any?)
}
