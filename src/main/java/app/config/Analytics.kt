package app.config

import app.billing.PlanDetails
import app.content.UserCredits
import app.core.MainState
import app.network.NetworkState

/** What CombinedLoader makes of the credits, the plan and the connection (null until it is known). */
fun interface Analytics {
    suspend fun invoke(credits: UserCredits, plan: PlanDetails, status: NetworkState?): MainState
}
