/*
 * Looks up a cached audio entry by name and decodes its payload string as AudioPayload. A missing
 * entry, a missing payload, or any exception during lookup or decoding gives null.
 */
package app.content

import app.audio4.AudioPayload
import app.billing.CacheStore
import kotlinx.serialization.json.Json

class RemoteConfigDataSource(
    private val repository: CacheStore,
    private val json: Json,
) : RemoteConfigSource {

    override suspend fun fetchBannedWords(name: String): AudioPayload? {
        return runCatching {
            val audio = repository.findAudio(name) ?: return null
            val payload = audio.payload ?: return null
            json.decodeFromString(AudioPayload.serializer(), payload)
        }.getOrNull()
    }
}
