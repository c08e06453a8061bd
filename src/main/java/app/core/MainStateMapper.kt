/*
 * Turns fresh credits, plan details and network state into the next MainState, and as a side
 * effect reports the user's plan as analytics super properties. Three labels are derived from the
 * plan and sent through Tracking.log to the given Analytics sink on every call, before the view
 * model's current state is copied with the new values.
 */
package app.core

import analytics.events.Analytics
import app.billing.PlanDetails
import app.billing.SubscriptionPlan
import analytics.events.SuperPropertiesEvent
import app.content.UserCredits
import app.eventconfig.EventTargets
import app.maps.Maps
import app.network.NetworkState
import app.tracking.Tracking

class MainStateMapper(
    private val viewModel: MainViewModel,
    private val eventSink: Analytics
) {

    suspend operator fun invoke(
        userCredits: UserCredits,
        plan: PlanDetails,
        networkState: NetworkState
    ): MainState {
        val eventPlanName = when (plan.plan) {
            SubscriptionPlan.Free -> "Free"
            SubscriptionPlan.Lite -> "Lite"
            SubscriptionPlan.Pro -> "Pro"
        }

        val subscription = plan.plan

        // Lite and Pro both report as "Premium"; only Free stays "Free".
        val eventUserAccountStatus = when (subscription) {
            SubscriptionPlan.Free -> "Free"
            else -> "Premium"
        }

        // Matched case-insensitively: a period of "YEARLY" gives "Yearly", and any value other
        // than yearly or weekly is reported as "Free" regardless of the plan.
        val periodName = when {
            "yearly".equals(plan.period, ignoreCase = true) -> "Yearly"
            "weekly".equals(plan.period, ignoreCase = true) -> "Weekly"
            else -> "Free"
        }
        "weekly".equals(plan.period, ignoreCase = true)

        Tracking.log(
            SuperPropertiesEvent(
                Maps.propertiesOf(
                    "plan" to eventPlanName,
                    "plan_period" to periodName,
                    "user_account_status" to eventUserAccountStatus
                ),
                EventTargets.DEFAULT
            ),
            eventSink
        )

        // The result starts from the view model's current state, with the three passed values
        // replacing those fields.
        return viewModel.state.value.copy(
            subscription = subscription,
            networkState = networkState,
            userCredits = userCredits
        )
    }
}
