package app.status2

import cache.AudioCache
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import outcome.Outcome

/** The app's backend for song generation ([StatusFetcher] talks to it over HTTP). */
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

/** A job's records, read from the status answer; the first holds its status code (see entities.Status.fromCode). */
@Serializable
data class GenerationResult(@SerialName("results") val records: List<GenerationRecord>)

@Serializable
data class GenerationRecord(@SerialName("status") val statusCode: Int)

/** The backend's answer on an upload: the id of the new job. */
@Serializable
data class UploadRes(val uploadId: String)
