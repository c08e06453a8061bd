package app.content

import ai.prinolix.musicly.R
import app.data.ErrorState
import app.generation.GenerationErrors
import app.ui.DisplayInfo

/**
 * ## DisplayInfoMapper
 *
 * Resolves an [ErrorState] into a [DisplayInfo]:
 *
 * - API errors are mapped by their numeric code.
 * - Other errors are mapped by kind (offline, invalid, timeout, quota).
 * - Never hardcodes user-visible text: always returns resource IDs for title & message.
 *
 * ### Resolution order
 * 1. **Offline** → `no_internet`
 * 2. **Structured API error** → map by code
 * 3. **Invalid request**
 * 4. **Timeout**
 * 5. **Quota**
 * 6. **Unknown** → default [DisplayInfo]
 */
class DisplayInfoMapper() : MapperFunction {
    override suspend fun invoke(input: ErrorState): DisplayInfo {
        return when (val e = input.error) {
            // Offline is matched by equality rather than a type check and, like Timeout, builds
            // DisplayInfo without a code or server message.
            GenerationErrors.Offline -> DisplayInfo(titleRes = R.string.no_internet, messageRes = R.string.no_internet_msg)
            is GenerationErrors.ApiException -> {
                val apiError = e.error
                val code = apiError.code
                // Ranges are inclusive: 1000 to 1007 get the text-error resources, and 1008 falls
                // to else. Every branch passes the server message as the fourth argument.
                when (code) {
                    in 1000..1007 -> DisplayInfo(code, R.string.text_invalid_suno, R.string.text_error_msg, apiError.message)
                    // Only exactly 1100 maps to server_error; 1101 to 1199 match no range and fall
                    // to the unknown-error resources.
                    1100 -> DisplayInfo(code, R.string.server_error, R.string.server_error_msg, apiError.message)
                    in 1200..1299 -> DisplayInfo(code, R.string.bad_request, R.string.bad_request_msg, apiError.message)
                    in 1300..1399 ->  DisplayInfo(code, R.string.unknown_error, R.string.unknown_error_msg, apiError.message)
                    else ->  DisplayInfo(code, R.string.unknown_error, R.string.unknown_error_msg, apiError.message)
                }
            }
            is GenerationErrors.Invalid -> DisplayInfo(e.code, R.string.request_error, R.string.invalid_request, e.message)
            is GenerationErrors.Timeout  -> DisplayInfo(titleRes = R.string.request_error, messageRes = R.string.timeout_msg)
            is GenerationErrors.Quota -> DisplayInfo(e.code, R.string.out_credit, R.string.out_credit_msg)
            else -> DisplayInfo()
        }
    }
}
