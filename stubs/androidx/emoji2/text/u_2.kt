// Stand-in for androidx emoji2's metadata repo: the emoji font and its metadata.
package androidx.emoji2.text

import android.graphics.Typeface

class u_2(@JvmField val typeface: Typeface, @JvmField val metadata: Any)
