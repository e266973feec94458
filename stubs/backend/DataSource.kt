// Stand-in for the Android backend's file handle over a local file.
package backend

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class DataSource(private val file: File) {
    fun exists(): Boolean = file.exists()
    fun read(): InputStream = FileInputStream(file)
    fun parent(): DataSource = DataSource(file.absoluteFile.parentFile)
    fun child(name: String): DataSource = DataSource(File(file, name))
    fun path(): String = file.path
}
