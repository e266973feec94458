package model

import graphics.Color

/** One material's values while a .mtl file is read; build() gives a copy that later changes leave alone. */
data class MaterialBuilder(
    var name: String? = null,
    var ambientColor: Color? = null,
    var diffuseColor: Color? = null,
    var specularColor: Color? = null,
    var opacity: Float = 1f,
    var shininess: Float = 0f,
    var alphaTexture: String? = null,
    var ambientTexture: String? = null,
    var diffuseTexture: String? = null,
    var shininessTexture: String? = null,
    var specularTexture: String? = null,
) {
    fun build(): MaterialBuilder = copy()
}
