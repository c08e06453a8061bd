package app.status2

import cache.AudioCache
import io.ktor.utils.io.ByteReadChannel
import outcome.Outcome

/** The app's backend for song generation; its HTTP implementation comes with the network layer. */
interface UploadRepository : AudioCache {
    /** Sends a generation request and gives the id of the new job. */
    suspend fun uploadAndGet(
        text: String,
        genre: String,
        isLyric: Boolean,
        referenceLink: String,
        length: Int,
        isRetry: Boolean,
    ): Outcome<String, *>

    /** The finished song of job [requestId], as a stream. */
    suspend fun getStatus(requestId: String, forceRefresh: Boolean): Outcome<ByteReadChannel, *>

    /** Where job [requestId] stands. */
    suspend fun fetchResult(requestId: String, forceRefresh: Boolean): Outcome<GenerationResult, *>
}

/** A job's records; the first holds its status code (see entities.Status.fromCode). */
data class GenerationResult(val records: List<GenerationRecord>)

data class GenerationRecord(val statusCode: Int)
