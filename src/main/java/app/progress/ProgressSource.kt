package app.progress

import app.billing.LayoutStore
import app.content.AppConfigsSource
import app.content.DailyCreditsResetFunction
import app.content.OnUserViewMedia
import app.content.UserCredits
import datastore.FilePreferences
import entities.AppConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The user's credits as they change (the root view model's stats). */
interface ProgressSource {
    fun collectStats(): Flow<UserCredits>
}

/**
 * Today's credits: the plan's daily limit from the app configs (subsType is the plan's ordinal:
 * Free, Lite, Pro) and the generations made today.
 */
class DailyCredits(
    private val plan: LayoutStore,
    private val configs: AppConfigsSource,
    private val store: FilePreferences,
) : ProgressSource, OnUserViewMedia {
    /**
     * The stored count, or 0 once its day is over. It only reads, so a reading between the
     * recorder's two writes (the count, then the timestamp) stores no reset.
     */
    @Suppress("UNCHECKED_CAST")
    private val used = combine(
        store.data.map { it["generation_count"]?.toInt() ?: 0 },
        store.data.map { it["timestamp"]?.toLong() ?: 0L },
        DailyCreditsResetFunction(3, null) as suspend (Int, Long) -> Int,
    )

    override fun collectStats(): Flow<UserCredits> = combine(plan(), used) { details, used ->
        val config = configs().filterIsInstance<AppConfigs>().firstOrNull { it.subsType == details.plan.ordinal }
        val daily = config?.dailyLimit ?: 0
        UserCredits(used, daily, daily)
    }

    /** The same credits, as the drawer's plan view reads them. */
    override fun getCoinFlow() = collectStats()
}
