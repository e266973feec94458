// Stand-in for androidx's OnApplyWindowInsetsListener.
package insets

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
