/*
 * Talks to the generation backend over HTTP with Ktor: an upload starts a job, a download streams
 * the finished song, and a status read decodes the job's records. Upload and download run their
 * work in a coroutine scope; if that scope throws CellException, the result is read from a cell
 * handed to the coroutine. The status read takes a bearer token from Endpoints itself.
 */
package app.status2

import api.HttpError
import api.NetworkError
import api.UnknownError
import api.isRetryable
import app.audio4.ResultCell
import app.http.HttpEngineLoader
import app.prefs.LookupCallback
import cell.CellException
import endpoints.Endpoints
import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import outcome.Failure
import outcome.Outcome
import outcome.Success
import serialization.JsonFormat
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.Ref

/** The app's backend over HTTP: uploads run [lyricsFetchCoroutine], downloads [StatusFetchLambda]. */
class StatusFetcher(
    /** The backend's URLs and token. */
    val config: Endpoints,
    /** Remote Config, for the style id of a request. */
    val logger: LookupCallback,
    val client: HttpClient = HttpClient(HttpEngineLoader.engine),
    val json: JsonFormat = JsonFormat(Json { ignoreUnknownKeys = true }),
) : UploadRepository {
    val settings: Endpoints get() = config

    override suspend fun uploadAndGet(
        text: String, genre: String, isLyric: Boolean, referenceLink: String, length: Int, isRetry: Boolean,
    ): Outcome<String, *> {
        // The cell is created outside the scope so that its result can still be read after the
        // scope ends with CellException.
        val cell = A_2()
        return try {
            coroutineScope { lyricsFetchCoroutine(this, cell, this@StatusFetcher, isRetry, text, genre, isLyric, referenceLink, length) }
        } catch (e: CellException) {
            (cell.a as ResultCell).get()
        }
    }

    override suspend fun getStatus(requestId: String, forceRefresh: Boolean): Outcome<ByteReadChannel, *> {
        // Same pattern as uploadAndGet, with a Ref holding the ResultCell that StatusFetchLambda
        // fills.
        val cell = Ref.ObjectRef<ResultCell>()
        return try {
            @Suppress("UNCHECKED_CAST")
            coroutineScope { StatusFetchLambda(cell, this@StatusFetcher, requestId, forceRefresh)(this) } as Outcome<ByteReadChannel, *>
        } catch (e: CellException) {
            cell.element.get()
        }
    }

    /** Reads the job's status from the same answer as [getStatus], without the download. */
    override suspend fun fetchResult(requestId: String, forceRefresh: Boolean): Outcome<GenerationResult, *> {
        // Without a token no request is sent, and the token's Failure is returned as is.
        val token = when (val outcome = config.authToken(forceRefresh)) {
            is Success -> outcome.value
            is Failure -> return outcome
        }
        return try {
            // For example, request id abc is read from baseUrl plus "/abc/status".
            val response = client.get(config.baseUrl + "/" + requestId + "/status") { bearerAuth(token) }
            val body = response.bodyAsText(Charsets.UTF_8)
            // A non-2xx answer becomes an HttpError with the X-Request-Id header, the status code
            // and the body; the retry passes forceRefresh = true, so it happens at most once.
            if (response.status.isSuccess()) Success(json.a(GenerationResult.serializer(), body))
            else HttpError(response.headers["X-Request-Id"], response.status.value, body).let {
                // A refused token is tried once more with a refreshed one, as the upload and download do.
                if (it.isRetryable() && !forceRefresh) fetchResult(requestId, true) else Failure(it)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the caller's coroutine instead of becoming a
            // Failure.
            throw e
        } catch (e: Throwable) {
            // A stack trace that mentions UnknownHostException gives NetworkError; anything else
            // is wrapped in UnknownError.
            Failure(if (e.stackTraceToString().contains("UnknownHostException")) NetworkError else UnknownError(e))
        }
    }
}
