// Stand-in for the Android backend's preferences: the SharedPreferences and its open editor.
package storage

import android.content.SharedPreferences

class PreferenceStore(val kind: Int) {
    lateinit var preferences: SharedPreferences
    @JvmField var editor: SharedPreferences.Editor? = null

    private fun edit(): SharedPreferences.Editor {
        if (editor == null) editor = preferences.edit()
        return editor!!
    }

    fun putBoolean(key: String, value: Boolean) { edit().putBoolean(key, value) }
    fun putString(key: String, value: String) { edit().putString(key, value) }
}
