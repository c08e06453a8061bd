/*
 * Raises the low-volume flag when the media stream is under a fifth of its maximum while the state
 * is SongLoadedState. The flag is written into the passed-in Compose state, and nothing here
 * resets it.
 */
package app.onboarding.iap

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableState

class LowVolumeCheckJob(private val viewModel: OnboardingIapViewModel, private val context: Context,
    private val state: UiState, private val lowVolumeFlow: MutableState<Boolean>) {

  suspend operator fun invoke() {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // Example: 3 of 15 gives exactly 20, which is not under 20, so no flag; 2 of 15 gives about
    // 13.3 and sets it.
    val normalizedVolume = (currentVolume.toFloat() / maxVolume.toFloat()) * 100
    val isVolumeUnder20Percent = normalizedVolume < 20f
    if (isVolumeUnder20Percent && state is SongLoadedState) {
      lowVolumeFlow.value = true
    }
  }
}
