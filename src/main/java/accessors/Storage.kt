package accessors

import datastore.FilePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import outcome.Failure
import outcome.Outcome
import outcome.Success

/** The app's string entries in the preferences store, by key. */
class Storage(private val store: FilePreferences) {
    val preferences get() = this

    /** The entry under [key] as it changes: its text, or a failure while there is none. */
    fun observe(key: String): Flow<Outcome<String, *>> =
        store.data.map { values -> values[key]?.let { Success(it) } ?: Failure(NoSuchElementException(key)) }

    fun remove(key: String) {
        store.edit { it.remove(key) }
    }
}

fun FilePreferences.storage() = Storage(this)
