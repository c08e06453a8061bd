/*
 * Holds the subscription plan, network state and credits that MainStateMapper refreshes together.
 */
package app.core

import app.billing.SubscriptionPlan
import app.content.UserCredits
import app.network.NetworkState

data class MainState(
    val subscription: SubscriptionPlan,
    val networkState: NetworkState,
    val userCredits: UserCredits
)
