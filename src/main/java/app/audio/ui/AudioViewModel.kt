package app.audio.ui

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.FlagInitializer
import onboarding.OnboardingFlagInitializer

/**
 * [ViewModel] implementation. Handles screen action and
 * navigation functionalities.
 */
class AudioViewModel(

    private val navigator: FlagInitializer

) : BaseViewModel() {

    /**
     * Starts as AudioInitial, but the init block replaces it before any caller can read state.
     */
    private val mutableState = MutableStateFlow<AudioState>(AudioInitial)
    val state = mutableState.asStateFlow()

    init {
        // Callers of state therefore first see AudioReady.
        mutableState.update { AudioReady }
    }

    /**
     * Function to send action to be performed by the ViewModel.
     * @param action [AudioAction]
     */
    fun onAction(action: AudioAction) {
        when (action) {

            // AudioNoAction leaves state unchanged.
            AudioNoAction -> {
            }
            AudioFinish -> {
                // The cast throws ClassCastException if navigator is any other FlagInitializer
                // implementation.
                viewModelScope.launch {
                    (navigator as OnboardingFlagInitializer).
                    initOnboardingFlag()
                }
            }
        }
    }
}
