/*
 * Holds a language's display name and code, defaulting to English and "en", and is encoded through
 * LanguageSerializer.
 */
package app.data

import kotlinx.serialization.Serializable

@Serializable(with = LanguageSerializer::class)
data class Language(
    val name: String = "English",
    val code: String = "en"
) {
    fun languageCode(): String = code

    companion object {
        val DEFAULT = Language("English", "en")
    }
}
