// Readable names of the engine's batch, regions and resolution strategy (stand-ins).
package app.media

typealias Batch = v3.w_2
typealias Frame = v3.x_2
typealias TextureRegion = v3.x_2

class s_2(val kind: Int)

/** Measures text: 16 units a character at scale 1, 32 high. */
class GlyphLayout {
    var width = 0f
    var height = 0f

    fun setText(font: v3.d_2, text: CharSequence) {
        width = text.length * 16f * font.data.scaleX
        height = 32f * font.data.scaleY
    }
}
