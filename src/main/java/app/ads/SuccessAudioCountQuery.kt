/*
 * Streams the value of the success audio count query, emitting again whenever the underlying table
 * changes.
 */
package app.ads

import app.audio4.AudioRepository
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

internal class SuccessAudioCountQuery(
    private val audioRepository: AudioRepository
) : ResultProvider<Long> {
    override suspend fun invoke(): Flow<Long> {
        // mapToOne reads the single result row on the IO dispatcher each time the query re-runs.
        return audioRepository.database.audioEntityQueries.getSuccessAudioCount()
            .asFlow()
            .mapToOne(Dispatchers.IO)
    }
}
