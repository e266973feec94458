// Stand-in for the Android backend's files (assets d, internal path c, external path b) and, from API 30, its
// soft-keyboard helper (launcher, input).
package a4

import android.content.res.AssetManager
import com.mivadex.spacebridge.android.AndroidLauncher

class d_2() : s3.a_2 {
    @JvmField var d: AssetManager? = null
    @JvmField var c: String? = null
    @JvmField var b: String? = null
    @JvmField var launcher: android.app.Activity? = null
    @JvmField var input: r3.q_2? = null

    constructor(launcher: AndroidLauncher) : this() {
        this.launcher = launcher
    }

    override fun l(input: r3.q_2?) {
        this.input = input
    }

    override fun close() {
        input = null
    }
}
