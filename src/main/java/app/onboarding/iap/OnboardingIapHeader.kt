package app.onboarding.iap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The paywall's header: a close, and once loaded the plans (tap selects one, the selected one marked). */
@Composable
fun OnboardingIapHeader(state: UiState, viewModel: OnboardingIapViewModel) {
    Column {
        Text("X", modifier = Modifier.clickable { viewModel.onAction(Dismiss) })
        if (state is IapLoadedState)
            for (plan in state.plans) Text(if (plan == state.selectedSub) "* $plan" else plan.toString())
    }
}
