package game

import android.content.Context
import storage.PreferenceStore

/**
 * Manages all user preferences and settings for SpaceBridge Game.
 * Provides centralized access to preferences including language, sound, and vibration settings.
 */
object GamePreferences {
    @JvmField val prefs = PreferenceStore(6).apply {
        preferences = c4.c_2.f.getSharedPreferences("spacebridge_preferences", Context.MODE_PRIVATE)
    }
    
    /**
     * Gets current language setting.
     */
    fun getLanguage(): Language {
        val languageName = prefs.preferences.getString("current_language", Language.ENGLISH.name)
        return try {
            // The default makes a missing key read as ENGLISH. A stored name that matches no
            // constant also falls back to ENGLISH.
            Language.valueOf(languageName!!)
        } catch (e: IllegalArgumentException) {
            Language.ENGLISH
        }
    }
    
    /**
     * Gets current sound setting.
     */
    fun isSoundEnabled(): Boolean {
        // Sound is on when nothing is stored, but vibration below is off.
        return prefs.preferences.getBoolean("sound_enabled", true)
    }
    
    /**
     * Gets current vibration setting.
     */
    fun isVibrationEnabled(): Boolean {
        return prefs.preferences.getBoolean("vibration_enabled", false)
    }
    
    /**
     * Saves all current preferences.
     */
    @JvmStatic fun savePreferences() {
        prefs.editor?.apply()
        // Dropping the editor makes the next writer start a new one. With no pending editor, this
        // call only logs.
        prefs.editor = null
        c4.c_2.f.d("GamePreferences", "Preferences saved successfully")
    }
}
