package app.core

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.LayoutStore
import app.billing.SubscriptionPlan
import app.content.UserCredits
import app.network.LocationSource
import app.network.NetworkState
import app.progress.ProgressSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The root's view model: the user's plan, the connection and the credits, combined into one
 * MainState (CombinedLoader through MainStateMapper).
 */
class MainViewModel(
    val statsCollector: ProgressSource,
    private val layoutStore: LayoutStore,
    private val locationSource: LocationSource,
    analytics: analytics.Analytics,
) : BaseViewModel() {
    val state = MutableStateFlow(MainState(SubscriptionPlan.Free, NetworkState.DISCONNECTED, UserCredits(0, 0, 0)))

    val uiState: StateFlow<MainState> get() = state

    init {
        val mapper = MainStateMapper(this, analytics)
        // Until the connection is known, the state keeps the one it has.
        val combine = app.config.Analytics { credits, plan, status -> mapper(credits, plan, status ?: state.value.networkState) }
        viewModelScope.launch { CombinedLoader(this@MainViewModel, combine).load() }
    }

    fun settingsFlow() = layoutStore()

    fun statusFlow(): Flow<NetworkState?> = locationSource()

    fun onCombined(newState: MainState) {
        state.value = newState
    }
}
