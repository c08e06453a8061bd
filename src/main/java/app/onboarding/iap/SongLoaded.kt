/*
 * Subscription state holding only a song and its status, with no plan data.
 */
package app.onboarding.iap

import onboarding.OnboardingSong
import playlist.SongStatus

data class SongLoaded(override val song: OnboardingSong, override val songStatus: SongStatus) : SubscriptionState
