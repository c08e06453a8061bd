/*
 * Holds the splash screen state and drives it from the update repository's install states.
 * Construction launches that collection in viewModelScope, and an UpdateStateCollector given this
 * instance writes into stateFlow and sets valContext. uiState republishes stateFlow eagerly.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.launch.SplashPayload
import onboarding.AppConfig as DummyProvider
import app.review.AppGestureProvider
import app.result.AppUpdateManager as AppUpdateOperations
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class UpdateViewModel(
    internal val updateRepository: AppUpdateOperations,
    internal val stateViewModel: AppGestureProvider,
    internal val jsonViewArgsNode: DummyProvider,
) : BaseViewModel() {

    internal val stateFlow = MutableStateFlow(
        SplashPayload(isReady = false, snackBarMessage = null, showOnboarding = false)
    )

    /**
     * Sharing starts eagerly, so uiState mirrors stateFlow from construction, seeded with its
     * current value.
     */
    val uiState: StateFlow<SplashPayload> = stateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = stateFlow.value
    )

    // Set once the review has been requested.
    internal val valContext = AtomicBoolean(false)

    init {
        viewModelScope.launch {
            collectInstallStates()
        }
    }

    internal suspend fun collectInstallStates() {
        // The update type is read once before collecting, and the collector uses it for every
        // emitted state.
        val updateType = updateRepository.updateType()
        updateRepository.installState.collect(UpdateStateCollector(updateType, this))
    }

    /**
     * A null message clears the snackbar, and the other fields stay unchanged.
     */
    internal fun showMessage(message: String?) {
        stateFlow.update {
            it.copy(snackBarMessage = message)
        }
    }
}
