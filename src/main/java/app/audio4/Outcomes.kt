package app.audio4

import kotlinx.serialization.json.Json

/** The app's Outcome types under the names the repository steps use. */
typealias Outcome<V> = outcome.Outcome<V, *>
typealias Success<V> = outcome.Success<V>
typealias Failure<E> = outcome.Failure<E>

/** The JSON used to store a generation request with its song. */
internal val AudioRepository.json: Json get() = Json

internal fun AudioRepository.delete(id: String) = deleteAudio(id)
