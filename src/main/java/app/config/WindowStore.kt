package app.config

import app.status.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The home screen's selected filter. */
interface WindowStore {
    val filter: StateFlow<FilterOption>

    fun setFilter(option: FilterOption)

    /** Starts keeping the filter for as long as [scope] lives. */
    fun start(scope: CoroutineScope)
}
