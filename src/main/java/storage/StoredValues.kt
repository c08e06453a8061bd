package storage

import analytics.events.Failure
import analytics.events.Outcome
import analytics.events.Success
import app.token.ValueRequest
import kotlinx.coroutines.flow.first

/** Reads values of this store as typed outcomes: a Failure when none is stored or it can't be decoded. */
class StoredValues<T>(private val store: PreferenceStore<T>) : ValueRequest<T> {
    override suspend fun read(key: String): Outcome<T> =
        try {
            store.read(key).first()?.let { Success(it) } ?: Failure(NoSuchElementException("Nothing stored under $key"))
        } catch (e: Exception) {
            Failure(e)
        }
}
