package game;

import java.util.Map;

import i8.g_2;

/**
 * Fixed text table. The static language picks the column for every translate call.
 */
public abstract class Localization {
    /**
     * Shared and mutable. It starts as ENGLISH, and a change affects every later translate call,
     * not just new screens.
     */
    public static Language language;
    /**
     * Nested map: key to (Language to text). Every key lists all five languages, and a new key
     * needs all five or it falls back to the raw key. The language names and the leaderboard label
     * are the same in every language, so each reads in its own form. With GERMAN, "txtBack" gives
     * "Zurück".
     */
    public static final Map translations = j8.z_2.j0(new g_2("txtGameA", j8.z_2.j0(new g_2(Language.ENGLISH, "Game A"), new g_2(Language.RUSSIAN, "Игра A"), new g_2(Language.GERMAN, "Spiel A"), new g_2(Language.FRENCH, "Jeu A"), new g_2(Language.TURKISH, "Oyun A"))), new g_2("txtGameB", j8.z_2.j0(new g_2(Language.ENGLISH, "Game B"), new g_2(Language.RUSSIAN, "Игра Б"), new g_2(Language.GERMAN, "Spiel B"), new g_2(Language.FRENCH, "Jeu B"), new g_2(Language.TURKISH, "Oyun B"))), new g_2("txtGameOptions", j8.z_2.j0(new g_2(Language.ENGLISH, "Options"), new g_2(Language.RUSSIAN, "Параметры"), new g_2(Language.GERMAN, "Optionen"), new g_2(Language.FRENCH, "Options"), new g_2(Language.TURKISH, "Seçenekler"))), new g_2("txtExit", j8.z_2.j0(new g_2(Language.ENGLISH, "Exit"), new g_2(Language.RUSSIAN, "Выход"), new g_2(Language.GERMAN, "Beenden"), new g_2(Language.FRENCH, "Quitter"), new g_2(Language.TURKISH, "Çıkış"))), new g_2("txtGameOver", j8.z_2.j0(new g_2(Language.ENGLISH, "Game Over"), new g_2(Language.RUSSIAN, "Конец Игры"), new g_2(Language.GERMAN, "Spiel Vorbei"), new g_2(Language.FRENCH, "Game Over"), new g_2(Language.TURKISH, "Oyun Bitti"))), new g_2("txtTapReturn", j8.z_2.j0(new g_2(Language.ENGLISH, "Click on the screen, please!"), new g_2(Language.RUSSIAN, "Нажмите на экран, пожалуйста!"), new g_2(Language.GERMAN, "Bitte auf den Bildschirm klicken!"), new g_2(Language.FRENCH, "Veuillez cliquer sur l'écran!"), new g_2(Language.TURKISH, "Lütfen ekrana tıklayın!"))), new g_2("txtGoogleLeaderboard", j8.z_2.j0(new g_2(Language.ENGLISH, "Google Leaderboard"), new g_2(Language.RUSSIAN, "Google Leaderboard"), new g_2(Language.GERMAN, "Google Leaderboard"), new g_2(Language.FRENCH, "Google Leaderboard"), new g_2(Language.TURKISH, "Google Leaderboard"))), new g_2("txtGoogleAchievements", j8.z_2.j0(new g_2(Language.ENGLISH, "Google Achievements"), new g_2(Language.RUSSIAN, "Google Достижения"), new g_2(Language.GERMAN, "Google Erfolge"), new g_2(Language.FRENCH, "Google Succès"), new g_2(Language.TURKISH, "Google Başarımlar"))), new g_2("txtVibrationOn", j8.z_2.j0(new g_2(Language.ENGLISH, "Vibration ON"), new g_2(Language.RUSSIAN, "Вибрация ВКЛ"), new g_2(Language.GERMAN, "Vibration EIN"), new g_2(Language.FRENCH, "Vibration ON"), new g_2(Language.TURKISH, "Titreşim AÇIK"))), new g_2("txtVibrationOff", j8.z_2.j0(new g_2(Language.ENGLISH, "Vibration OFF"), new g_2(Language.RUSSIAN, "Вибрация ВЫКЛ"), new g_2(Language.GERMAN, "Vibration AUS"), new g_2(Language.FRENCH, "Vibration OFF"), new g_2(Language.TURKISH, "Titreşim KAPALI"))), new g_2("txtLanguageSettings", j8.z_2.j0(new g_2(Language.ENGLISH, "Language Settings"), new g_2(Language.RUSSIAN, "Настройка языка"), new g_2(Language.GERMAN, "Spracheinstellungen"), new g_2(Language.FRENCH, "Paramètres de langue"), new g_2(Language.TURKISH, "Dil ayarları"))), new g_2("txtBack", j8.z_2.j0(new g_2(Language.ENGLISH, "Back"), new g_2(Language.RUSSIAN, "Назад"), new g_2(Language.GERMAN, "Zurück"), new g_2(Language.FRENCH, "Retour"), new g_2(Language.TURKISH, "Geri"))), new g_2("txtEnglish", j8.z_2.j0(new g_2(Language.ENGLISH, "English"), new g_2(Language.RUSSIAN, "English"), new g_2(Language.GERMAN, "English"), new g_2(Language.FRENCH, "English"), new g_2(Language.TURKISH, "English"))), new g_2("txtRussian", j8.z_2.j0(new g_2(Language.ENGLISH, "Русский"), new g_2(Language.RUSSIAN, "Русский"), new g_2(Language.GERMAN, "Русский"), new g_2(Language.FRENCH, "Русский"), new g_2(Language.TURKISH, "Русский"))), new g_2("txtGerman", j8.z_2.j0(new g_2(Language.ENGLISH, "Deutsch"), new g_2(Language.RUSSIAN, "Deutsch"), new g_2(Language.GERMAN, "Deutsch"), new g_2(Language.FRENCH, "Deutsch"), new g_2(Language.TURKISH, "Deutsch"))), new g_2("txtFrench", j8.z_2.j0(new g_2(Language.ENGLISH, "Français"), new g_2(Language.RUSSIAN, "Français"), new g_2(Language.GERMAN, "Français"), new g_2(Language.FRENCH, "Français"), new g_2(Language.TURKISH, "Français"))), new g_2("txtTurkish", j8.z_2.j0(new g_2(Language.ENGLISH, "Türkçe"), new g_2(Language.RUSSIAN, "Türkçe"), new g_2(Language.GERMAN, "Türkçe"), new g_2(Language.FRENCH, "Türkçe"), new g_2(Language.TURKISH, "Türkçe"))), new g_2("txtMoreGames", j8.z_2.j0(new g_2(Language.ENGLISH, "More Games"), new g_2(Language.RUSSIAN, "Больше Игр"), new g_2(Language.GERMAN, "Mehr Spiele"), new g_2(Language.FRENCH, "Plus de Jeux"), new g_2(Language.TURKISH, "Daha Fazla Oyun"))));

    /**
     * Falls back to the key itself when the key is unknown or has no text for the current
     * language. A misspelled key shows on screen as the raw key rather than failing.
     */
    public static String translate(String key) {
        Map translationsForKey = (Map) translations.get(key);
        if (translationsForKey != null) {
            String translation = (String) translationsForKey.get(language);
            if (translation != null) {
                return translation;
            }
        }
        return key;
    }

    static {
        language = Language.ENGLISH;
    }
}
