package app.generation

/** Why a generation request failed. */
sealed class GenerationErrors {
    data object Offline : GenerationErrors()

    /** The backend answered with an error [code] and [message]. */
    data class ApiError(val code: Int, val message: String?)

    data class ApiException(val error: ApiError) : GenerationErrors()

    data class Invalid(val code: Int, val message: String?) : GenerationErrors()

    data object Timeout : GenerationErrors()

    data class Quota(val code: Int) : GenerationErrors()
}
