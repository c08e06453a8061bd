package app.ui3

import android.util.Log
import logging.AppLog as AppLogger
import app.review.cause
import app.result.Outcome
import app.launch.UpdateAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects in-app update states for [UpdateViewModel]:
 *
 * - shows or clears the snackbar message and completes a downloaded update,
 * - requests a review once,
 * - marks the splash state as ready when the update state allows the app to continue.
 */
class UpdateStateCollector(
    private val updateType: Int,
    private val previous: UpdateViewModel,
) : FlowCollector<UpdateAction> {

    override suspend fun emit(value: UpdateAction) {
        // Only UpToDate, InProgress and Failed can let the app continue; any other state is logged
        // as an error and blocks it, but the message handling below still runs.
        val canContinue = when (value) {
            is UpdateAction.UpToDate -> true
            // Only update type 0 lets the app go on while in progress or after a failure.
            is UpdateAction.InProgress, is UpdateAction.Failed -> updateType == 0
            else -> {
                AppLogger.log(Log.ERROR, "App Update: $value", null)
                false
            }
        }
        when (value) {
            UpdateAction.Canceled -> previous.showMessage("Update was cancelled!")
            UpdateAction.Downloaded -> {
                previous.showMessage(null)
                previous.updateRepository.appUpdateManager.completeUpdate()
            }
            is UpdateAction.Failed -> previous.showMessage(value.message)
            else -> {}
        }

        // getAndSet requests the review once per ViewModel, however many states arrive; a failed
        // request only prints its cause.
        if (!previous.valContext.getAndSet(true)) {
            when (val result = previous.stateViewModel.launchReview()) {
                is Outcome.Success -> Unit
                is Outcome.Failure -> result.error.cause?.printStackTrace()
            }
        }

        // Readiness is only ever set to true, never reset, and onboarding is decided once, at that
        // moment.
        if (!canContinue || previous.uiState.value.isReady) return
        previous.stateFlow.update {
            it.copy(
                isReady = true,
                showOnboarding = previous.jsonViewArgsNode.shouldShowOnboarding(),
            )
        }
    }
}
