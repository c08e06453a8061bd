/*
 * Subscription state for a loaded purchase screen: song, plan list, selected subscription,
 * discount and song status.
 */
package app.onboarding.iap

import app.subscription.Subscription
import onboarding.OnboardingSong
import playlist.SongStatus

data class IAPLoaded(
    override val song: OnboardingSong,
    val plans: List<Any?>,
    val selectedSub: Subscription,
    val discount: Int,
    override val songStatus: SongStatus
) : SubscriptionState
