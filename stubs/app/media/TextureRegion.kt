// Stand-in for the engine's texture region: a named part of a texture, with its size.
package app.media

open class TextureRegion(var texture: u3.i_2?, var x: Int, var y: Int, var width: Int, var height: Int) {
    var name = ""

    constructor(texture: u3.i_2) : this(texture, 0, 0, texture.width, texture.height)
}
