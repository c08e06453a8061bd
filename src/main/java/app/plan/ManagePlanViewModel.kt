/*
 * Merges the credit stats and the plan into the screen's state, which stays SettingsLoading until
 * both flows have emitted.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import app.billing.LayoutStore
import app.content.OnUserViewMedia
import app.plan.model.SettingsLoading
import app.plan.model.SettingsState
import app.plan.model.SettingsSuccess
import base.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The manage-plan screen: today's credits left and the user's plan, as they change. */
class ManagePlanViewModel(credits: OnUserViewMedia, plans: LayoutStore) : BaseViewModel() {
    /**
     * Credits left is daily minus used, so 10 daily and 3 used give 7; Eagerly starts collecting
     * as soon as the view model is made.
     */
    val state: StateFlow<SettingsState> = combine(credits.getCoinFlow(), plans()) { coins, plan ->
        SettingsSuccess(coins.dailyCredits - coins.usedCredits, plan.plan.name, plan.period)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsLoading)
}
