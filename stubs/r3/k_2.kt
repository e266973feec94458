// Stand-in for the Android backend's audio: no sound device, so resuming (e) has nothing to do.
package r3

import android.app.Activity

class k_2(activity: Activity, config: d_2) {
    fun e() {}
}
