package app.content

import android.content.Context
import api.ApiError
import api.NetworkError
import app.failure.GenerationFailure
import app.failure.NotEnoughCredits
import app.failure.QuotaLimitReached
import app.failure.RequestError
import app.util2.isOnline
import melnorix.GenerateType
import outcome.Failure
import outcome.Outcome
import outcome.Success

/** Whether as many songs as allowed are being generated (ListSizeChecker). */
typealias UsageTracker = ListLimitCheck

/**
 * Sends a song request of the prompt screen. It is refused offline, when today's generations are
 * used up ([rateStatusCheck]) or while the queue is full ([usageTracker]); otherwise [stepRunner]
 * stores and uploads it and counts the generation. The song's id is the result.
 */
class UploadTask(
    private val context: Context,
    private val rateStatusCheck: RateStatusCheck,
    private val usageTracker: UsageTracker,
    private val stepRunner: StepRunner,
) : CreditsAdapterSource {
    override suspend fun invoke(request: GenerateType.TextToAudio) = uploadIfAllowed(request)

    suspend fun uploadIfAllowed(request: GenerateType.TextToAudio): Outcome<String, GenerationFailure> {
        if (!context.isOnline()) return Failure(RequestError(NetworkError))
        if (rateStatusCheck()) return Failure(QuotaLimitReached)
        if (usageTracker()) return Failure(NotEnoughCredits)
        return performUpload(request)
    }

    suspend fun performUpload(request: GenerateType.TextToAudio): Outcome<String, GenerationFailure> =
        when (val result = stepRunner(request)) {
            is app.result.Success -> Success(result.value as String)
            is app.result.Failure -> Failure(RequestError(result.error as ApiError))
        }
}
