/*
 * Returns the stored generation count while the stored timestamp falls on the current day;
 * otherwise it invokes clockSource and returns zero.
 */
package app.content

import analytics.events.Success
import app.ads.ClientFactory
import app.token.TokenStore
import java.util.concurrent.TimeUnit

class GenerationCountResolver(
    private val generationSource: ClientFactory,
    private val clockSource: EventBus
) : GenerationCountProvider {
    @Suppress("MagicNumber")
    override suspend fun resolveGenerationCount(): Int {
        val count = TokenStore.readValue(GenerationRequest(generationSource, ToIntReference, IntToStringFunction), "generation_count")
        // A failed count read counts as 0 generations.
        val generationCount = if (count is Success<*>) (count.value as Number).toInt() else 0
        val timestamp = TokenStore.readValue(GenerationRequest(generationSource, ToLongFunction, LongToStringFunction), "timestamp")
        // A missing timestamp becomes 0, which lies on an earlier day and forces the reset path.
        val lastTime = if (timestamp is Success<*>) (timestamp.value as Number).toLong() else 0L
        val diffMs = System.currentTimeMillis()
        // Whole days since the epoch are compared in UTC, so 23:00 and 00:30 the next day differ
        // and reset.
        if (TimeUnit.MILLISECONDS.toDays(diffMs) <= TimeUnit.MILLISECONDS.toDays(lastTime)) {
            return generationCount
        }
        clockSource()
        return 0
    }
}
