/*
 * Serves songs from the database queries and runs the repository's suspending steps on them. Reads
 * turn a row into an Audio with audio(...), and writes store the status as its value and isPlayed
 * as 1 or 0. Each suspending operation builds an Action around a fresh ResultCell holder and the
 * shared repository, then runs it through run(). The repository is built once per source, with
 * this source as its store and Dispatchers.IO.
 */
package local

import android.content.Context
import app.audio.data.AudioEntityQueries
import app.audio.data.AudioRequest
import app.audio.data.AudioStore
import app.audio.data.Status
import app.audio.data.audio
import app.audio4.Action
import app.audio4.ArchiveItemAction
import app.audio4.AudioRepository
import app.audio4.LogEntryAction
import app.audio4.ResultCell
import app.audio4.SerializeItemAction
import app.audio4.SyncItemAction
import app.audio4.TimestampAction
import app.audio4.UploadItemAction
import cache.AudioCache
import cell.CellException
import failure.GenerationFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import melnorix.Audio
import outcome.Failure
import outcome.Outcome
import outcome.Success
import source.AudioDataSource
import kotlin.jvm.internal.Ref

/** The songs in the app's database, and the repository steps run on them and on [cache]. */
class LocalAudioDataSource(
    val queries: AudioEntityQueries,
    cache: AudioCache,
    context: Context,
) : AudioDataSource, AudioStore {
    /**
     * Created while this object is still being constructed, with this same object passed as the
     * repository's store.
     */
    private val repository = AudioRepository(cache, this, context, Dispatchers.IO)

    override val audioEntityQueries get() = queries

    override fun getAudioById(id: String): Outcome<Audio, GenerationFailure> {
        // A missing row is reported as a Failure naming the id, not thrown, so callers must check
        // the Outcome.
        val row = queries.getAudioById(id).executeAsOneOrNull() ?: return Failure(GenerationFailure("No song $id"))
        return Success(audio(row.id, row.status, row.name, row.path, row.isPlayed, row.payload, row.createdAt))
    }

    /**
     * Same result as getAudioById, under another name.
     */
    fun findById(id: String) = getAudioById(id)

    override fun insertOrReplace(audio: Audio) = with(audio) {
        // isPlayed is written as 1L for true and 0L for false, the form in which getAudioById
        // reads it back.
        queries.insertOrReplace(id, status.value, name, path, if (isPlayed) 1L else 0L, payload, createdAt)
    }

    override suspend fun upsertAudio(audio: Audio): Boolean {
        // With no row for the id, the whole entity is inserted; otherwise only status, name and
        // path change, so isPlayed, payload and createdAt keep their stored values.
        if (queries.getAudioById(audio.id).executeAsOneOrNull() == null) insertOrReplace(audio)
        else queries.updateAudio(audio.status.value, audio.name, audio.path, audio.id)
        // The result is true on both paths; a failing query throws instead of returning false.
        return true
    }

    override suspend fun loadAudio(id: String) = run { SyncItemAction(it, repository, id) }

    override suspend fun insertAudio(request: AudioRequest, length: Int) =
        run { SerializeItemAction(it, repository, request, length) }

    override suspend fun saveAudio(request: AudioRequest, id: String, json: String, status: Status?) =
        run { LogEntryAction(it, id, status, request, json, repository) }

    override suspend fun updateAudio(id: String, request: AudioRequest, length: Int) =
        run { UploadItemAction(it, repository, id, request, length) }

    override suspend fun removeAudio(id: String) = run { TimestampAction(it, repository, id) }

    override suspend fun queryAudio(id: String, status: Status) = run { ArchiveItemAction(it, repository, id, status) }

    /** Runs a step; a Failure it binds is the result. */
    private suspend fun <V> run(step: (Ref.ObjectRef<ResultCell>) -> Action<Outcome<V, *>>): Outcome<V, *> {
        // One holder per call, handed to the step so that it can leave its outcome in the cell.
        val holder = Ref.ObjectRef<ResultCell>()
        return try {
            // The step builds the Action and it runs inside coroutineScope, so run returns only
            // after any child coroutines finish; the Action's Outcome is the normal result.
            coroutineScope { step(holder)(this) }
        } catch (e: CellException) {
            // A CellException ends the step early, and the outcome already stored in the holder's
            // cell is returned in its place.
            holder.element.get()
        }
    }
}
