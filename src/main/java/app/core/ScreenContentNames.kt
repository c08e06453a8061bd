package app.core

import analytics.Analytics as EventAnalytics
import androidx.lifecycle.viewModelScope
import app.browse.PlaylistViewModel
import app.onboarding.iap.IAPLoaded
import app.player.state.PlaylistAction
import app.launch.SplashEvent
import app.ui3.UpdateViewModel
import app.ui3.onEvent
import app.upgrade.Purchase
import app.upgrade.UpgradeViewModel
import kotlinx.coroutines.launch
import onboarding.OnboardingSong

// The names ScreenContentLambda's bodies call on the view models and states, over the members they have.

/** The tracks screen's actions. */
fun PlaylistViewModel.onAction(action: PlaylistAction) = handleAction(action)

/** The splash's events (the update request). */
fun UpdateViewModel.onAction(event: SplashEvent) = onEvent(event)

/** The upgrade screen's Buy. */
fun UpgradeViewModel.onAction(action: Purchase) {
    viewModelScope.launch { launchPurchase(action.activity, org.koin.java.KoinJavaComponent.get<EventAnalytics>(EventAnalytics::class.java)) }
}

val IAPLoaded.header: String get() = song.title
val IAPLoaded.items: List<Any?> get() = plans
val IAPLoaded.selected: Any? get() = selectedSub
val OnboardingSong.source: String get() = url
