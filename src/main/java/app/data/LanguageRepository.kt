/*
 * Reads the language list from the bundled locales.json asset; the languages flow starts at the
 * default language and nothing here changes it.
 */
package app.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LanguageRepository(
    private val context: Context,
    private val json: Json,
) {
    val languages = MutableStateFlow(Language.DEFAULT)

    /**
     * Any failure, from a missing asset to malformed JSON or a missing field, gives an empty list.
     */
    fun loadLanguages(): List<Language> = runCatching {
        val inputStream = context.assets.open("locales.json")
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        json.decodeFromString(ListSerializer(Language.serializer()), jsonString)
    }.getOrDefault(emptyList())
}
