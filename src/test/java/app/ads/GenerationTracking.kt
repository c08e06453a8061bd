/*
 * Test fixtures for generation tracking: FakeBackend answers upload, status and result calls with
 * fixed values that tests change per case. GenerationTracking wires the backend to a local data
 * source and an AudioRepository, so tests can seed songs with store and read them back with
 * stored.
 */
package app.ads

import android.app.Application
import app.audio4.AudioRepository
import app.status2.GenerationRecord
import app.status2.GenerationResult
import app.status2.UploadRepository
import db.AppDatabase
import driver.StatementDriver
import entities.Status
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import local.LocalAudioDataSource
import melnorix.Audio
import org.robolectric.RuntimeEnvironment
import outcome.Failure
import outcome.Success

/** A backend that answers every job with [code], or with [failure] when set. */
class FakeBackend : UploadRepository {
    /**
     * Processing by default, so a stored job stays unfinished until a test changes the code.
     */
    var code = Status.Processing.value.toInt()
    var failure: Any? = null

    override suspend fun uploadAndGet(text: String, genre: String, isLyric: Boolean, referenceLink: String, length: Int, isRetry: Boolean) =
        Success("job-new")

    /**
     * These bytes become the downloaded song; JobSubmitterTest reads "song of job-1" back from the
     * file.
     */
    override suspend fun getStatus(requestId: String, forceRefresh: Boolean) = Success(ByteReadChannel("song of $requestId"))

    override suspend fun fetchResult(requestId: String, forceRefresh: Boolean) =
        failure?.let { Failure(it) } ?: Success(GenerationResult(listOf(GenerationRecord(code))))
}

/** The repository over an in-memory database and [backend], as the app builds it. */
class GenerationTracking {
    val context: Application = RuntimeEnvironment.getApplication()
    val backend = FakeBackend()
    val queries = AppDatabase(StatementDriver(AppDatabase.Schema, context, null)).audioEntityQueries
    val source = LocalAudioDataSource(queries, backend, context)
    val repository = AudioRepository(backend, source, context, Dispatchers.IO)

    fun store(id: String, status: Status) = source.insertOrReplace(Audio(id, status, "Blue sky", "", false, null, null))

    /**
     * Throws ClassCastException when the lookup does not succeed, as for an id that was never
     * stored.
     */
    fun stored(id: String) = (source.getAudioById(id) as Success).value
}
