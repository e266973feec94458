// Stand-in for the engine's texture: reads the PNG's size; no pixels. j holds managed textures by application.
package u3

import java.io.DataInputStream

class i_2(file: r3.e_2) : app.media.TextureRegion(null, 0, 0, 0, 0), l4.l_2 {
    init {
        DataInputStream(file.j()).use {
            it.skipBytes(16)
            width = it.readInt()
            height = it.readInt()
        }
        texture = this
    }

    override fun a() {}

    companion object {
        val j = HashMap<Any?, Any?>()
    }
}
