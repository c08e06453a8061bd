package app.onboarding.iap

import billing.Subscription
import onboarding.OnboardingSong
import status.SongStatus

/**
 * Data class equality covers all five fields, so any change yields a distinct state.
 */
data class IAPLoaded(
    override val song: OnboardingSong,
    val plans: List<Any?>,
    val selectedSub: Subscription,
    val discount: Int,
    override val songStatus: SongStatus
) : UiState
