// Stand-in for the engine's animation: key frames a, play mode d (an AnimationMode ordinal).
package v3

import graphics.AnimationMode

class a_2 {
    var a: Array<Any?> = emptyArray()
    var d = 0
    var stateTime = 0f
    var frameIndex = 0

    var playMode: AnimationMode
        get() = AnimationMode.values()[d]
        set(mode) { d = mode.ordinal }

    val frames: List<app.media.TextureRegion> get() = a.map { it as app.media.TextureRegion }
}
