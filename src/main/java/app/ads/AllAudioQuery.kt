/*
 * Exposes the result of the audio entity get query as a flow of lists that refreshes on change.
 */
package app.ads

import app.audio.data.AudioEntity
import app.audio4.AudioRepository
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

internal class AllAudioQuery(
    private val audioRepository: AudioRepository
) : AdConfig {
    override suspend fun invoke(): Flow<List<AudioEntity>> {
        // asFlow re-emits whenever the queried table changes, and mapToList runs each query on the
        // IO dispatcher.
        return audioRepository.database.audioEntityQueries.get()
            .asFlow()
            .mapToList(Dispatchers.IO)
    }
}
