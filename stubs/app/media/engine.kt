// Stand-in for the engine's text measure and resolution strategy.
package app.media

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
