// Stand-in for androidx's TypefaceCompat: a typeface from the first fetched font, copied to a cache file.
package graphics

import android.content.Context
import android.graphics.Typeface
import androidx.emoji2.text.r_2
import java.io.File

class TypefaceFactory {
    fun createFromFontInfo(context: Context, fonts: Array<r_2.FontInfo>, style: Int): Typeface? {
        val file = File.createTempFile("font", ".ttf", context.cacheDir)
        try {
            context.contentResolver.openInputStream(fonts[0].uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            return Typeface.create(Typeface.createFromFile(file), style)
        } finally {
            file.delete()
        }
    }

    companion object {
        @JvmField val impl = TypefaceFactory()
    }
}
