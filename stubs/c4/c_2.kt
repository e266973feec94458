// Stand-in for the engine's statics: the application f, graphics g, audio h, input i, files j and net k.
package c4

import com.mivadex.spacebridge.android.AndroidLauncher

object c_2 {
    lateinit var f: AndroidLauncher
    lateinit var g: r3.f
    lateinit var h: r3.k_2
    lateinit var i: backend.AndroidInput
    lateinit var j: platform.AssetFileResolver
    lateinit var k: r3.h_2
}
