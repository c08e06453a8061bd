/*
 * Holds a video player screen's state in a StateFlow and changes it in response to
 * VideoPlayerAction values. The state starts as VideoPlayerInitial and is replaced in init by a
 * muted Content with indicator 1 selected. Each later action copies that Content with some fields
 * changed, and the Finish action instead launches a coroutine that calls initOnboardingFlag on the
 * navigator.
 */
package app.audio.ui

import ai.prinolix.musicly.R
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.FlagInitializer
import onboarding.OnboardingFlagInitializer

/**
 * [ViewModel] implementation for the [VideoPlayerScreen]. Handles screen action and
 * navigation functionalities.
 */
class VideoPlayerViewModel(

    private val navigator: FlagInitializer

) : BaseViewModel() {

    /**
     * This flow is private, so every change goes through init or onAction, and each of those
     * writes a Content.
     */
    private val mutableState = MutableStateFlow<VideoPlayerState>(
        VideoPlayerInitial
    )
    /**
     * Observers get this read-only view and cannot write the state themselves.
     */
    val state = mutableState.asStateFlow()

    init {
        mutableState.update {
            // The Content holds video 0, muted, two durations, and indicator 1 paired with
            // ai_image_title, the same pairing that SelectFirst restores.
            Content(0, true, listOf(6000L, 11500L), R.string.ai_image_title, 1)
        }
    }

    /**
     * Function to send action to be performed by the ViewModel.
     * @param action [VideoPlayerAction]
     */
    fun onAction(action: VideoPlayerAction) {
        when (action) {

            // NoAction leaves the state as it is.
            VideoPlayerNoAction -> {
            }
            VideoPlayerFinish -> {
                // This call requires the navigator to be an OnboardingFlagInitializer; the cast
                // fails for any other FlagInitializer.
                viewModelScope.launch {
                    (navigator as OnboardingFlagInitializer).initOnboardingFlag()
                }
            }

            MuteVideo -> {
                // If the state is not a Content, the action is ignored; after init it always is
                // one.
                val contentState = mutableState.value as? Content
                    ?: return
                // update ignores its lambda argument and writes a copy of the value read above, so
                // every field except isVideoMute is kept.
                mutableState.update {
                    contentState.copy(isVideoMute = true)
                }
            }

            // Mirrors MuteVideo but clears isVideoMute; the title and indicator stay as they are.
            UnmuteVideo -> {
                val contentState = mutableState.value as? Content
                    ?: return
                mutableState.update {
                    contentState.copy(isVideoMute = false)
                }
            }

            // Pairs indicator 3 with ai_text_label, while the mute flag, video and durations stay
            // as they are.
            SelectThird -> {
                val contentState = mutableState.value as? Content
                    ?: return
                mutableState.update {
                    contentState.copy(
                        titleText = R.string.ai_text_label,
                        selectedIndicator = 3
                    )
                }
            }

            // Pairs indicator 2 with ai_video_title.
            SelectSecond -> {
                val contentState = mutableState.value as? Content
                    ?: return
                mutableState.update {
                    contentState.copy(
                        titleText = R.string.ai_video_title,
                        selectedIndicator = 2
                    )
                }
            }

            // For example, SelectThird followed by SelectFirst leaves titleText as ai_image_title
            // and selectedIndicator as 1, with isVideoMute unchanged.
            SelectFirst -> {
                val contentState = mutableState.value as? Content
                    ?: return
                mutableState.update {
                    contentState.copy(
                        titleText = R.string.ai_image_title,
                        selectedIndicator = 1
                    )
                }
            }
        }
    }
}
