package app.progress

import app.billing.LayoutStore
import app.content.AppConfigsSource
import app.content.DailyCreditsResetFunction
import app.content.OnUserViewMedia
import app.content.UserCredits
import app.flow.IntToStringFunction
import app.flow.LongToStringFunction
import app.flow.ToIntReference
import app.flow.ToLongFunction
import app.preference.Preference
import datastore.FilePreferences
import entities.AppConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
    /** The stored count, or 0 once its day is over. */
    @Suppress("UNCHECKED_CAST")
    private val usedToday = DailyCreditsResetFunction(3, null) as suspend (Int, Long) -> Int

    override fun collectStats(): Flow<UserCredits> = plan().map { details ->
        val config = configs().filterIsInstance<AppConfigs>().firstOrNull { it.subsType == details.plan.ordinal }
        val daily = config?.dailyLimit ?: 0
        // Read only, as the recorder writes them: a reading between its two writes (the count,
        // then the day) stores no reset.
        val count = Preference(store, ToIntReference, IntToStringFunction).read("generation_count").first() ?: 0
        val day = Preference(store, ToLongFunction, LongToStringFunction).read("timestamp").first() ?: 0L
        UserCredits(usedToday(count, day), daily, daily)
    }

    /** The same credits, as the drawer's plan view reads them. */
    override fun getCoinFlow() = collectStats()
}
