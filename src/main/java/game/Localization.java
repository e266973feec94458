/*
 * Looks up UI strings by key for the current language and falls back to the key itself when a text
 * is missing. The static table maps each key to an inner map from Language to text, and the static
 * language field picks the inner entry. Nothing is cached, so changing language takes effect on
 * the next translate call.
 */
package game;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class Localization {
    /**
     * Global selection shared by every caller of translate; it starts as ENGLISH from the static
     * block below, which runs after the table is built.
     */
    public static Language language;
    /**
     * Outer map from key string to inner map, inner map from Language to text. Every key here has
     * an entry for all five languages, some with the same text in each; the language names, for
     * example, always show in their own language. The raw Map types mean a value of the wrong type
     * only fails at the casts in translate.
     */
    public static final Map translations = MapsKt.mapOf(new Pair("txtGameA", MapsKt.mapOf(new Pair(Language.ENGLISH, "Game A"), new Pair(Language.RUSSIAN, "Игра A"), new Pair(Language.GERMAN, "Spiel A"), new Pair(Language.FRENCH, "Jeu A"), new Pair(Language.TURKISH, "Oyun A"))), new Pair("txtGameB", MapsKt.mapOf(new Pair(Language.ENGLISH, "Game B"), new Pair(Language.RUSSIAN, "Игра Б"), new Pair(Language.GERMAN, "Spiel B"), new Pair(Language.FRENCH, "Jeu B"), new Pair(Language.TURKISH, "Oyun B"))), new Pair("txtGameOptions", MapsKt.mapOf(new Pair(Language.ENGLISH, "Options"), new Pair(Language.RUSSIAN, "Параметры"), new Pair(Language.GERMAN, "Optionen"), new Pair(Language.FRENCH, "Options"), new Pair(Language.TURKISH, "Seçenekler"))), new Pair("txtExit", MapsKt.mapOf(new Pair(Language.ENGLISH, "Exit"), new Pair(Language.RUSSIAN, "Выход"), new Pair(Language.GERMAN, "Beenden"), new Pair(Language.FRENCH, "Quitter"), new Pair(Language.TURKISH, "Çıkış"))), new Pair("txtGameOver", MapsKt.mapOf(new Pair(Language.ENGLISH, "Game Over"), new Pair(Language.RUSSIAN, "Конец Игры"), new Pair(Language.GERMAN, "Spiel Vorbei"), new Pair(Language.FRENCH, "Game Over"), new Pair(Language.TURKISH, "Oyun Bitti"))), new Pair("txtTapReturn", MapsKt.mapOf(new Pair(Language.ENGLISH, "Click on the screen, please!"), new Pair(Language.RUSSIAN, "Нажмите на экран, пожалуйста!"), new Pair(Language.GERMAN, "Bitte auf den Bildschirm klicken!"), new Pair(Language.FRENCH, "Veuillez cliquer sur l'écran!"), new Pair(Language.TURKISH, "Lütfen ekrana tıklayın!"))), new Pair("txtGoogleLeaderboard", MapsKt.mapOf(new Pair(Language.ENGLISH, "Google Leaderboard"), new Pair(Language.RUSSIAN, "Google Leaderboard"), new Pair(Language.GERMAN, "Google Leaderboard"), new Pair(Language.FRENCH, "Google Leaderboard"), new Pair(Language.TURKISH, "Google Leaderboard"))), new Pair("txtGoogleAchievements", MapsKt.mapOf(new Pair(Language.ENGLISH, "Google Achievements"), new Pair(Language.RUSSIAN, "Google Достижения"), new Pair(Language.GERMAN, "Google Erfolge"), new Pair(Language.FRENCH, "Google Succès"), new Pair(Language.TURKISH, "Google Başarımlar"))), new Pair("txtVibrationOn", MapsKt.mapOf(new Pair(Language.ENGLISH, "Vibration ON"), new Pair(Language.RUSSIAN, "Вибрация ВКЛ"), new Pair(Language.GERMAN, "Vibration EIN"), new Pair(Language.FRENCH, "Vibration ON"), new Pair(Language.TURKISH, "Titreşim AÇIK"))), new Pair("txtVibrationOff", MapsKt.mapOf(new Pair(Language.ENGLISH, "Vibration OFF"), new Pair(Language.RUSSIAN, "Вибрация ВЫКЛ"), new Pair(Language.GERMAN, "Vibration AUS"), new Pair(Language.FRENCH, "Vibration OFF"), new Pair(Language.TURKISH, "Titreşim KAPALI"))), new Pair("txtLanguageSettings", MapsKt.mapOf(new Pair(Language.ENGLISH, "Language Settings"), new Pair(Language.RUSSIAN, "Настройка языка"), new Pair(Language.GERMAN, "Spracheinstellungen"), new Pair(Language.FRENCH, "Paramètres de langue"), new Pair(Language.TURKISH, "Dil ayarları"))), new Pair("txtBack", MapsKt.mapOf(new Pair(Language.ENGLISH, "Back"), new Pair(Language.RUSSIAN, "Назад"), new Pair(Language.GERMAN, "Zurück"), new Pair(Language.FRENCH, "Retour"), new Pair(Language.TURKISH, "Geri"))), new Pair("txtEnglish", MapsKt.mapOf(new Pair(Language.ENGLISH, "English"), new Pair(Language.RUSSIAN, "English"), new Pair(Language.GERMAN, "English"), new Pair(Language.FRENCH, "English"), new Pair(Language.TURKISH, "English"))), new Pair("txtRussian", MapsKt.mapOf(new Pair(Language.ENGLISH, "Русский"), new Pair(Language.RUSSIAN, "Русский"), new Pair(Language.GERMAN, "Русский"), new Pair(Language.FRENCH, "Русский"), new Pair(Language.TURKISH, "Русский"))), new Pair("txtGerman", MapsKt.mapOf(new Pair(Language.ENGLISH, "Deutsch"), new Pair(Language.RUSSIAN, "Deutsch"), new Pair(Language.GERMAN, "Deutsch"), new Pair(Language.FRENCH, "Deutsch"), new Pair(Language.TURKISH, "Deutsch"))), new Pair("txtFrench", MapsKt.mapOf(new Pair(Language.ENGLISH, "Français"), new Pair(Language.RUSSIAN, "Français"), new Pair(Language.GERMAN, "Français"), new Pair(Language.FRENCH, "Français"), new Pair(Language.TURKISH, "Français"))), new Pair("txtTurkish", MapsKt.mapOf(new Pair(Language.ENGLISH, "Türkçe"), new Pair(Language.RUSSIAN, "Türkçe"), new Pair(Language.GERMAN, "Türkçe"), new Pair(Language.FRENCH, "Türkçe"), new Pair(Language.TURKISH, "Türkçe"))), new Pair("txtMoreGames", MapsKt.mapOf(new Pair(Language.ENGLISH, "More Games"), new Pair(Language.RUSSIAN, "Больше Игр"), new Pair(Language.GERMAN, "Mehr Spiele"), new Pair(Language.FRENCH, "Plus de Jeux"), new Pair(Language.TURKISH, "Daha Fazla Oyun"))));

    /**
     * Two-step lookup, first the key, then the language; if either step finds nothing it returns
     * the key unchanged, so a missing text shows its key on screen instead of failing. Example:
     * with language GERMAN, translate("txtBack") gives "Zurück" and translate("txtUnknown") gives
     * "txtUnknown".
     */
    public static String translate(String key) {
        Map translationsForKey = (Map) translations.get(key);
        if (translationsForKey != null) {
            // Reads the static language at call time, so two calls around a language change can
            // return different texts for one key.
            String translation = (String) translationsForKey.get(language);
            if (translation != null) {
                return translation;
            }
        }
        // Reached for an unknown key and for a language that has no entry under a known key.
        return key;
    }

    static {
        // Default language until code assigns another one.
        language = Language.ENGLISH;
    }
}
