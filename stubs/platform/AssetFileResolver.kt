// Stand-in for the Android backend's files (assets d, internal path c, external path b) and, from API 30, its
// soft-keyboard helper (launcher, input).
package platform

import android.content.res.AssetManager
import com.mivadex.spacebridge.android.AndroidLauncher

class AssetFileResolver() : s3.a_2 {
    @JvmField var d: AssetManager? = null
    @JvmField var c: String? = null
    @JvmField var b: String? = null
    @JvmField var launcher: android.app.Activity? = null
    @JvmField var input: backend.AndroidInput? = null

    constructor(launcher: AndroidLauncher) : this() {
        this.launcher = launcher
    }

    override fun l(input: backend.AndroidInput?) {
        this.input = input
    }

    override fun close() {
        input = null
    }
}
