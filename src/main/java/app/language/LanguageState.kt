package app.language

/** What the language screen shows; [Content] is the loaded list with the selected locale. */
interface LanguageState

/** What the language screen reports; [Update] is a picked language. */
interface LanguageEvent

/** A locale the app applies, by its language code (the `code` of a Language). */
data class Locale(val code: String)
