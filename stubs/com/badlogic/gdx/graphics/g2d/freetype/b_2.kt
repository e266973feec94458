// Stand-in for the engine's TrueType font generator: the font file must exist; e makes a font of it, a releases it.
package com.badlogic.gdx.graphics.g2d.freetype

class b_2(private val file: r3.e_2) {
    init { file.j().close() }

    fun e(parameter: w3.b_2) = v3.d_2(file)

    fun a() {}
}
