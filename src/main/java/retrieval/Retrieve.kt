package retrieval

import kotlinx.coroutines.flow.first
import result.Failure
import result.Outcome
import result.Success
import storage.PreferenceStore

/** The value stored under [key]; a Failure when none is stored or it can't be read. */
suspend fun <T> PreferenceStore<T>.retrieve(key: String): Outcome<T> =
    try {
        read(key).first()?.let { Success(it) } ?: Failure(NoSuchElementException("Nothing stored under $key"))
    } catch (e: Exception) {
        Failure(e)
    }
