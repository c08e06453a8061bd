package app.onboarding.iap

import onboarding.OnboardingSong
import playlist.SongStatus

/** The onboarding paywall's states: [Loading] until the preview song is chosen, [UiState.Done] once bought. */
sealed interface UiState {
    data object Done : UiState
}

data object Loading : UiState

/** The state a preview song is chosen from. */
typealias SongSelectionState = Loading

/** A state with the preview song and whether it plays. */
sealed interface SubscriptionState : UiState {
    val song: OnboardingSong
    val songStatus: SongStatus
}

/** The song and the plans to buy. */
typealias IapLoadedState = IAPLoaded

/** The song, before the plans are loaded. */
typealias SongLoadedState = SongLoaded

/** What the onboarding paywall asks of its view model. */
sealed interface OnboardingIAPAction

data object Reload : OnboardingIAPAction
data object Play : OnboardingIAPAction
data object Pause : OnboardingIAPAction
data object LoadPlans : OnboardingIAPAction
data object Dismiss : OnboardingIAPAction

/** Loads the plans again. */
class ReloadJob(private val viewModel: OnboardingIapViewModel) {
    suspend operator fun invoke() = PlanLoadingJob(viewModel)()
}

/** How the chosen song starts: from its URL on the first onboarding, paused after that. */
suspend fun SongSelectionWork(viewModel: OnboardingIapViewModel, song: OnboardingSong): SongStatus =
    if (viewModel.playerSession.initOnboardingFlag()) SongStatus.INITIAL else SongStatus.PAUSED
