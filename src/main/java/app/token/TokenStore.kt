package app.token

import analytics.events.Outcome

/** A typed value that can be read by key: from the preferences store or from Remote Config. */
interface ValueRequest<out T> {
    suspend fun read(key: String): Outcome<T>
}

/** Reads typed values by key. */
object TokenStore {
    suspend fun <T> readValue(request: ValueRequest<T>, key: String): Outcome<T> = request.read(key)

    suspend fun <T> read(request: ValueRequest<T>, key: String): Outcome<T> = request.read(key)

    suspend fun <T> fetch(request: ValueRequest<T>, key: String): Outcome<T> = request.read(key)
}
