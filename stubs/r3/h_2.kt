// Stand-in for the Android backend's files and net: a is the activity.
package r3

import android.app.Activity

class h_2(@JvmField val a: Activity) {
    constructor(activity: Activity, config: d_2) : this(activity)
}
