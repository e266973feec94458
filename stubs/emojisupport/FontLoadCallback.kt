// Stand-in for androidx's font file mapping: the font's bytes read through the content resolver.
package emojisupport

import android.content.Context
import android.net.Uri
import java.nio.ByteBuffer

object FontLoadCallback {
    fun mapFont(context: Context, uri: Uri): ByteBuffer? =
        context.contentResolver.openInputStream(uri)?.use { ByteBuffer.wrap(it.readBytes()) }
}
