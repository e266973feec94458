// Stand-in for the Android backend's preferences: SharedPreferences c (preferences), its open editor d (editor).
package storage

import android.content.SharedPreferences

class PreferenceStore(val kind: Int) {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null

    var preferences: Any?
        get() = c
        set(value) { c = value }

    var editor: Any?
        get() = d
        set(value) { d = value }

    private fun edit(): SharedPreferences.Editor {
        if (d == null) d = (c as SharedPreferences).edit()
        return d as SharedPreferences.Editor
    }

    fun putBoolean(key: String, value: Boolean) { edit().putBoolean(key, value) }
    fun putString(key: String, value: String) { edit().putString(key, value) }
}
