/*
 * Loads the app configs and takes the first one whose type equals the ordinal of the current
 * layout kind. Its interval is returned, or 30 when no config matches.
 */
package app.content

import app.billing.LayoutStore
import kotlinx.coroutines.flow.first

class RateIntervalUseCase(
    private val source: LayoutStore,
    private val fetcher: ListSource,
) : IntervalFunction {
    override suspend fun fetchInterval(): Int {
        val configs = fetcher.loadAppConfigs()
        val kind = source.invoke().first().kind
        return configs.firstOrNull {
            it.type == kind.ordinal
        }?.interval ?: 30
    }
}
