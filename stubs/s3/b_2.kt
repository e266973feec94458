// Stand-in for the Android backend's soft-keyboard popup (before API 30): e the activity, c its content.
package s3

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

class b_2(activity: Activity) : PopupWindow(activity), a_2 {
    @JvmField var e: Activity? = null
    @JvmField var c: View? = null

    override fun l(input: backend.AndroidInput?) {}
    override fun close() = dismiss()
}
