// Stand-in for androidx's edit text helper over one EditText.
package textinput

import android.widget.EditText

class EditTextHelper(@JvmField val editText: EditText)
