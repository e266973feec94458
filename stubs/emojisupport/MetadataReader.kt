// Stand-in for androidx emoji2's metadata reader: reads the table count of the OpenType font.
package emojisupport

import java.nio.ByteBuffer

object MetadataReader {
    fun read(buffer: ByteBuffer): Any = buffer.getShort(4).toInt()
}
