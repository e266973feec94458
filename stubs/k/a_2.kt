// Stand-in for the Android backend's keyboard layout listener (before API 30): nothing to measure here.
package k

import android.view.ViewTreeObserver

class a_2(val kind: Int, val target: Any) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {}
}
