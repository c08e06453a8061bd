/*
 * Writes an audio request to the repository under the given audio's id, inside a coroutine result
 * binding.
 */
package app.ads

import app.audio4.AudioRepository
import melnorix.Audio
import app.audio.data.AudioPayload
import com.github.michaelbull.result.coroutines.coroutineBinding

internal class AudioWriter(
    private val audioRepository: AudioRepository
) : WriteAction<Audio, AudioPayload, Unit> {
    override suspend fun invoke(
        payload: Audio,
        request: AudioPayload
    ): Outcome<Unit> = coroutineBinding {
        // Only the id of the Audio payload is used.
        audioRepository.writeAudio(payload.id, request)
    }
}
