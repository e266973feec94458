package game

/** The five languages of the texts. */
enum class Language { ENGLISH, RUSSIAN, GERMAN, FRENCH, TURKISH }
