// Stand-in for the engine state: whether a reset is requested.
package engine

class EngineState {
    @JvmField var resetRequested = false
}
