// Stand-in for the engine's bitmap font: no glyphs; the texts drawn since the frame began are kept in drawn.
package v3

class d_2(file: r3.e_2) : l4.l_2 {
    class Data {
        var scaleX = 1f
        var scaleY = 1f
        fun setScale(x: Float, y: Float) { scaleX = x; scaleY = y }
    }

    var color = graphics.Color.WHITE
    val data = Data()

    init { file.j().close() }

    fun draw(batch: app.media.Batch, text: CharSequence, x: Float, y: Float) { drawn.add(text.toString()) }

    override fun a() {}

    companion object {
        val drawn = ArrayList<String>()
    }
}
