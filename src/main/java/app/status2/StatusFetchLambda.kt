/*
 * Fetches a request's status with a bearer token, maps failures to API error types, then downloads
 * the first output URL and yields its body as a byte channel. invoke stores a new ResultCell in
 * resultHolder before any work, and outcomes pass through cell.bind, so a bound Failure ends the
 * block instead of being returned. A failed status response may get one retry through
 * owner.getStatus with forceRefresh set, and that retry's outcome becomes the result.
 */
package app.status2

import api.ApiError
import api.ApiErrorDetails
import api.ApiException
import api.HttpError
import api.InvalidResponse
import api.NetworkError
import api.UnknownError
import app.audio4.ResultCell
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlin.jvm.internal.Ref
import model.StatusResponse
import outcome.Failure
import outcome.Success
import app.outcome.OutcomeReader.getValueOr as getOrDefault

/**
 * forceRefresh is passed to authToken and also blocks a further retry, so the retry through
 * getStatus goes at most one level deep.
 */
internal class StatusFetchLambda(
    private val resultHolder: Ref.ObjectRef<ResultCell>,
    private val owner: StatusFetcher,
    private val requestId: String,
    private val forceRefresh: Boolean
) {
    operator suspend fun invoke(scope: CoroutineScope): Any? {
        // The cell is handed back to the caller so it can recognise failures bound through it.
        val cell = ResultCell(scope.coroutineContext)
        resultHolder.element = cell
        val value = run {
            // For requestId "abc" this is baseUrl followed by /abc/status, with no check for a
            // trailing slash on baseUrl.
            val url = owner.settings.baseUrl + "/" + requestId + "/status"
            val attempt = try {
                Success(owner.client.get(url) {
                    bearerAuth(cell.bind(owner.settings.authToken(forceRefresh)))
                })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
            val response = cell.bind(
                when (attempt) {
                    is Success -> attempt
                    is Failure -> {
                        val throwable = attempt.value
                        // Any exception whose stack trace text mentions UnknownHostException, such
                        // as a failed host lookup, becomes NetworkError; every other exception is
                        // wrapped in UnknownError.
                        Failure(
                            if (throwable.stackTraceToString().contains("UnknownHostException")) NetworkError
                            else UnknownError(throwable)
                        )
                    }
                }
            )
            if (!response.status.isSuccess()) {
                val json = owner.json
                // The error body is decoded as ApiErrorDetails; if reading or decoding throws, the
                // HttpError fallback keeps the X-Request-Id header, the numeric status, and the
                // exception message.
                val parsed = try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val details = json.decodeFromString<ApiErrorDetails>(body)
                    val requestIdHeader = response.headers["X-Request-Id"]
                    Success(
                        ApiException(
                            ApiErrorDetails.withRequestId(details, response.headers["X-Request-Id"]),
                            requestIdHeader
                        )
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
                val error: ApiError = when (parsed) {
                    is Success -> parsed.value
                    is Failure -> HttpError(
                        response.headers["X-Request-Id"],
                        response.status.value,
                        parsed.value.message.toString()
                    )
                }
                // A retry happens only when the check accepts the error and this call was not
                // already a forced refresh; otherwise the error is bound as a Failure.
                if (!com.facebook.appevents.g_2.I(error) || forceRefresh) {
                    cell.bind(Failure(error))
                } else {
                    // Retry once, forcing a token refresh.
                    return@run cell.bind(owner.getStatus(requestId, true))
                }
            }
            val json = owner.json
            val decoded = try {
                val body = response.bodyAsText(Charsets.UTF_8)
                // The double wrap lets getOrDefault unwrap one layer: a good decode yields
                // Success(status), while a throw yields the default Failure(InvalidResponse).
                Success(Success(json.decodeFromString<StatusResponse>(body)))
            } catch (e: Throwable) {
                Failure(e)
            }
            val status = cell.bind(getOrDefault(decoded, Failure(InvalidResponse)))
            // An empty results or urls list is bound as InvalidResponse.
            val downloadUrl = status.results.firstOrNull()?.output?.urls?.firstOrNull()
                ?: cell.bind(Failure(InvalidResponse))
            // The download request sends no bearer token, unlike the status request.
            val download = try {
                Success(owner.client.get(downloadUrl))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
            val downloadResponse = cell.bind(
                when (download) {
                    is Success -> download
                    is Failure -> {
                        val throwable = download.value
                        Failure(
                            if (throwable.stackTraceToString().contains("UnknownHostException")) NetworkError
                            else UnknownError(throwable)
                        )
                    }
                }
            )
            // The body is returned as a channel, so the caller reads it after invoke returns.
            cell.bind(Success(downloadResponse.bodyAsChannel()))
        }
        return Success(value)
    }
}
