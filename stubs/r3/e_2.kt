// Stand-in for the Android backend's file handle over the app's assets (type 2 internal, others absolute).
package r3

import android.content.res.AssetManager
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

open class e_2(@JvmField val assets: AssetManager?, @JvmField val path: String, @JvmField val type: Int) {
    constructor(file: File) : this(null, file.path, 1)

    /** Opens the file for reading. */
    fun j(): InputStream = if (assets != null && type == 2) assets.open(path) else FileInputStream(path)

    override fun toString(): String = path
}
