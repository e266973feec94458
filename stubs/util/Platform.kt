// Stand-in for the media player's platform facts: the running SDK level.
package util

import android.os.Build

object Platform {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
