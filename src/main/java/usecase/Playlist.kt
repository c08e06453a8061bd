package usecase

import app.ads.JobSubmitter
import app.audio4.AudioRepository
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.content.ReminderScheduler
import entities.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import melnorix.AudioType
import saaz.models.Track

/** The player's state and its playlist, as PlaylistViewModel names their readers. */
typealias PlaylistFlowFactory = app.network.GetPlayerAction
typealias SourceFactory = app.network.ReadFutureAction

/** Loads the tracks: asks the backend where the open songs stand. */
interface Fetcher {
    suspend operator fun invoke()
}

interface PlaylistRepository {
    suspend fun refresh()

    suspend fun discard(track: Track)
}

/** The user's songs in the app's database as tracks; all of them are made from a prompt. */
class LocalPlaylist(
    private val repository: AudioRepository,
    private val submitter: JobSubmitter,
) : ReminderScheduler, PlaylistRepository, Fetcher {
    private val queries get() = repository.database.audioEntityQueries

    override fun getAllItems(): Flow<List<Track>> = queries.get().asFlow().mapToList(Dispatchers.IO).map { rows ->
        rows.map { Track(it.id, Status.fromCode(it.status), it.name, it.path, "", AudioType.PROMPT, null, it.isPlayed == 1L) }
    }

    override suspend fun invoke() = refresh()

    /** Each open song's status is asked for; a finished one is downloaded and stored. */
    override suspend fun refresh() {
        queries.getPendingAudio().executeAsList().forEach { submitter.submit(it.id) }
    }

    override suspend fun discard(track: Track) = repository.deleteAudio(track.audioId)
}
