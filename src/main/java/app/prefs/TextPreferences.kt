package app.prefs

import app.result.Outcome
import datastore.FilePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Plain text values of the preferences store. */
class TextPreferences(private val dataStore: FilePreferences) {
    suspend fun putString(key: String, value: String) {
        dataStore.edit { it[key] = value }.join()
    }

    /** The value under [key] on each change; a Failure while none is stored. */
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String): Flow<Outcome<T>> = dataStore.data.map { values ->
        values[key]?.let { Outcome.Success(it as T) } ?: Outcome.Failure(NoSuchElementException("Nothing stored under $key"))
    }
}

class PreferencesHandle(val store: TextPreferences) {
    val preferences get() = store
}
