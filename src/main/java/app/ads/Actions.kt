package app.ads

import app.audio.data.Status
import app.audio4.AudioRepository
import kotlinx.coroutines.flow.Flow

/** The result of an app.ads step, in kotlin-result's Result. */
typealias Outcome<V> = com.github.michaelbull.result.Result<V, Any?>

interface WriteAction<P, R, T> {
    suspend operator fun invoke(payload: P, request: R): Outcome<T>
}

/** The writer that sets a song's status. */
internal typealias DefaultAudioWriter = AudioWriter

internal suspend fun DefaultAudioWriter.writeAudio(payload: melnorix.Audio, status: Status) = invoke(payload, status)

/** Sets the status of song [id]. */
suspend fun AudioRepository.writeAudio(id: String, status: Status) = queryAudio(id, status)

interface ResultProvider<T> {
    suspend operator fun invoke(): Flow<T>
}
