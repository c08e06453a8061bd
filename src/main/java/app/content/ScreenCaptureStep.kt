/*
 * Sends a capture request to the processor along with a freshly fetched value, records one
 * generation only on Success, and returns the result unchanged.
 */
package app.content

import app.billing.CacheStore
import app.capture.CaptureRequest
import app.result.Success

class ScreenCaptureStep(
    private val processor: CacheStore,
    private val fetcher: Fetcher,
    private val recorder: GenerationAction
) : StepRunner {

    override suspend fun invoke(request: CaptureRequest) = run {
        val result = processor.insertAudio(request, fetcher())
        if (result is Success) {
            recorder(1)
        }
        result
    }
}
