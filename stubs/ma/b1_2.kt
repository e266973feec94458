// Stand-in for the media player library's converter (kind 27: a cue's text to a Bundle).
package ma

import android.os.Bundle

class b1_2(kind: Int) {
    fun apply(item: Any?): Any = Bundle().apply { putCharSequence("text", item as CharSequence?) }
}
