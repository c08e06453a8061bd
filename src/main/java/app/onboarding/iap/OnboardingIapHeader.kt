package app.onboarding.iap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The paywall's header: once loaded, the plans (tap selects one, the selected one marked). */
@Composable
fun OnboardingIapHeader(state: UiState, viewModel: OnboardingIapViewModel) {
    Column {
        if (state is IapLoadedState)
            for (plan in state.plans.map { it as app.subscription.Subscription })
                Text((if (plan == state.selectedSub) "* " else "") + "${plan.tier} ${plan.planPeriod}",
                    modifier = Modifier.clickable { viewModel.onAction(SelectPackage(plan)) })
    }
}
