// Stand-in for the media player library's codec configuration: codec a (name a), format b, surface d, crypto e.
package g1

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

class i_2(@JvmField val a: Codec, @JvmField val b: MediaFormat?, @JvmField val d: Surface?, @JvmField val e: MediaCrypto?) {
    class Codec(@JvmField val a: String)
}
