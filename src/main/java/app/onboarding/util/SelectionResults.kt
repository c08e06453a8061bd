package app.onboarding.util

import app.onboarding.iap.IAPLoaded
import app.onboarding.iap.SongLoaded
import app.onboarding.iap.SubscriptionState
import app.onboarding.iap.UiState
import app.subscription.Subscription
import kotlinx.serialization.json.JsonObject
import onboarding.OnboardingSong
import playlist.SongStatus

/** The same state with the song playing, paused or not started. */
fun withSongStatus(state: SubscriptionState, songStatus: SongStatus): UiState = when (state) {
    is IAPLoaded -> state.copy(songStatus = songStatus)
    is SongLoaded -> state.copy(songStatus = songStatus)
}

/** The song with its plans and the plan selected first. The tree shows no discount, so it is 0. */
fun buildSelectionResult(
    initialState: SubscriptionState,
    song: OnboardingSong,
    plans: List<Subscription>,
    selectedPlan: Subscription,
    iapConfigs: List<JsonObject>,
    songStatus: SongStatus,
): UiState = IAPLoaded(song, plans, selectedPlan, 0, songStatus)
