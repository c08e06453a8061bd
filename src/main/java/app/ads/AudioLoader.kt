/*
 * Loads audio for a string payload through the repository.
 */
package app.ads

import app.audio4.AudioRepository
import com.github.michaelbull.result.coroutines.coroutineBinding

internal class AudioLoader(
    private val audioRepository: AudioRepository
) : LoadAction<String, Boolean> {
    override suspend fun invoke(payload: String): Outcome<Boolean> = coroutineBinding {
        // bind ends the binding early with the error on failure.
        audioRepository.loadAudio(payload).bind()
    }
}
