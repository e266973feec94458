// Stand-in for the engine's texture atlas: reads the page images and the region names and sizes (b) from the .atlas file.
package v3

/**
 * Of the region fields, only xy and size are read, so rotate, offset and index lines are ignored,
 * unlike the engine's atlas reader, which applies them.
 */
class e0_2(file: r3.e_2) {
    val b = ArrayList<app.media.TextureRegion>()

    init {
        val folder = file.path.substringBeforeLast('/', "")
        var page: u3.i_2? = null
        var region: app.media.TextureRegion? = null
        file.j().bufferedReader().useLines { lines ->
            for (line in lines) {
                val trimmed = line.trim()
                when {
                    trimmed.isEmpty() -> page = null
                    page == null -> page = u3.i_2(r3.e_2(file.assets, if (folder.isEmpty()) trimmed else "$folder/$trimmed", file.type))
                    !line.startsWith(" ") && ':' !in line -> region = app.media.TextureRegion(page, 0, 0, 0, 0).also { it.name = trimmed; b.add(it) }
                    line.startsWith(" ") && region != null -> {
                        val (key, value) = trimmed.split(':', limit = 2).map { it.trim() }
                        val numbers = value.split(',').map { it.trim().toIntOrNull() ?: 0 }
                        if (key == "xy") { region!!.x = numbers[0]; region!!.y = numbers[1] }
                        if (key == "size") { region!!.width = numbers[0]; region!!.height = numbers[1] }
                    }
                }
            }
        }
    }

    /** The region of that name. */
    fun d(name: String): app.media.TextureRegion = b.first { it.name == name }
}
