/*
 * Shifts the stored generation count by a delta and saves it with the current epoch milliseconds,
 * each written through a Preference built from the metrics client and a matching conversion pair.
 */
package app.content

import app.api.ApiClient
import app.flow.IntToStringFunction
import app.flow.LongToStringFunction
import app.flow.ToIntReference
import app.flow.ToLongFunction
import app.preference.Preference
import app.store.StoreWriter

class GenerationRecorder(
    private val source: GenerationSource,
    private val metrics: ApiClient
) : GenerationAction {

    override suspend fun invoke(delta: Int) {
        // Clamped at zero, so a count of 2 with delta -5 stores 0.
        val count = (source() + delta).coerceIn(0, Int.MAX_VALUE)
        StoreWriter.write(Preference(metrics, ToIntReference, IntToStringFunction), "generation_count", count)
        StoreWriter.write(Preference(metrics, ToLongFunction, LongToStringFunction), "timestamp", System.currentTimeMillis())
    }
}
