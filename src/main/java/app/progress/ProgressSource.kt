package app.progress

import app.billing.LayoutStore
import app.content.AppConfigsSource
import app.content.GenerationSource
import app.content.UserCredits
import entities.AppConfigs
import kotlinx.coroutines.flow.Flow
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
    private val used: GenerationSource,
) : ProgressSource {
    override fun collectStats(): Flow<UserCredits> = plan().map { details ->
        val config = configs().filterIsInstance<AppConfigs>().firstOrNull { it.subsType == details.plan.ordinal }
        val daily = config?.dailyLimit ?: 0
        UserCredits(used(), daily, daily)
    }
}
