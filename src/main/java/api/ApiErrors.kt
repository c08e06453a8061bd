package api

import kotlinx.serialization.Serializable

/** Why a call to the app's backend failed. */
sealed interface ApiError {
    /** What the generation error event reports besides an error body. */
    val message: String? get() = null
    val cause: Throwable? get() = null
}

/** The error body the backend sends: its [code] (see DisplayInfoMapper), [message] and request id. */
@Serializable
data class ApiErrorDetails(val code: Int, val message: String, val requestId: String? = null) {
    companion object {
        fun withRequestId(details: ApiErrorDetails, requestId: String?) = details.copy(requestId = requestId)
    }
}

/** The backend answered with an error body. */
data class ApiException(val details: ApiErrorDetails, val requestId: String?) : ApiError

/** The backend answered with status [code] and a body that is no error body. */
data class HttpError(val requestId: String?, val code: Int, override val message: String) : ApiError

/** A successful answer whose body could not be read. */
data object InvalidResponse : ApiError

/** The backend's host could not be reached. */
data object NetworkError : ApiError

data class UnknownError(override val cause: Throwable) : ApiError

/** HTTP 401: the token was refused, so the call is worth one more try with a refreshed token. */
fun ApiError.isRetryable(): Boolean =
    (this is HttpError && code == 401) || (this is ApiException && details.code == 401)
