// Stand-in for androidx's text view helper over one TextView.
package text

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
