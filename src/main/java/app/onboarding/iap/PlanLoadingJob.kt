/*
 * Fetches the product plans. On success, it turns the current SubscriptionState into a
 * plan-selection state with one plan preselected. A failure leaves the state unchanged.
 */
package app.onboarding.iap

import app.result.Outcome as Result
import app.onboarding.util.buildSelectionResult
import kotlinx.coroutines.flow.update

class PlanLoadingJob(private val viewModel: OnboardingIapViewModel) {

    suspend operator fun invoke() {
        val productsResult = viewModel.songRepository.loadProducts()

        when(productsResult) {
            is Result.Success -> {
                var plans = productsResult.value
                // Keep only the plans that share the first plan's duration; the second of them is preselected.
                plans = plans.filter { it.planPeriod == productsResult.value.first().planPeriod }
                // Throws IndexOutOfBoundsException if fewer than two plans share that period; an
                // empty product list already throws NoSuchElementException at first().
                val selectedPlan = plans[1]

                viewModel.uiState.update { old ->
                    when (old) {
                        is SubscriptionState -> {
                            // purchaseFlow is called inside update's lambda, which
                            // MutableStateFlow.update reruns if another writer changes uiState at
                            // the same time.
                            val iapConfigs = viewModel.purchaseFlow()
                            buildSelectionResult(
                                initialState = old,
                                song = old.song,
                                plans = plans,
                                selectedPlan = selectedPlan,
                                iapConfigs = iapConfigs.configs,
                                songStatus = old.songStatus,
                            )
                        }

                        else -> old
                    }
                }
            }
            is Result.Failure -> {}
        }
    }
}
