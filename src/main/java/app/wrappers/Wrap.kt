package app.wrappers

import app.errors.DataError
import app.errors.MissingValue
import app.prefs.LookupCallback
import app.prefs.remoteValue

/** A lookup result with the error first: [Failure.value] is the error, [Success.value] the value. */
sealed class Outcome<out E, out V> {
    data class Failure<out E>(val value: E) : Outcome<E, Nothing>()

    data class Success<out V>(val value: V) : Outcome<Nothing, V>()
}

class WrappedLookup(private val callback: LookupCallback) {
    suspend fun lookup(key: String): Outcome<DataError, String> =
        callback.remoteValue(key)?.let { Outcome.Success(it) } ?: Outcome.Failure(MissingValue(key))
}

class Wrapped(val inner: WrappedLookup)

fun LookupCallback.wrap() = Wrapped(WrappedLookup(this))
