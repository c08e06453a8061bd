package app.content

import app.billing.LayoutStore
import kotlinx.coroutines.flow.first

class RateCountUseCase(
    private val source: LayoutStore,
    private val fetcher: ListSource,
) : CountFunction, ConfigResolver {
    override suspend fun fetchCount(): Int {
        val configs = fetcher.loadAppConfigs()
        val kind = source.invoke().first().kind
        // Configs are matched on the ordinal of the stored kind; with no match the count is 1.
        return configs.firstOrNull {
            it.type == kind.ordinal
        }?.count ?: 1
    }

    /** The plan's queue limit, as the prompt screen reads its credits. */
    override suspend fun invoke() = fetchCount()
}
