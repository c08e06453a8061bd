/*
 * Raises the low-volume flag when the music stream is below a fifth of its maximum and a song is
 * loaded.
 */
package app.player4

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableState

suspend fun lowVolumeCheck(
    viewModel: SongPlayerViewModel,
    context: Context,
    state: SongUiState,
    lowVolumeState: MutableState<Boolean>
) {
    val audiomanager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    val maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
    // Example: volume 2 of max 15 gives 13.3, which is below 20; 3 of 15 gives exactly 20, which
    // does not trigger.
    val volumePercentage = (currentVolume / maxVolume).times(100)
    if (volumePercentage < 20.0f){
        // Volume is low
        if (state is Loaded) {
            lowVolumeState.value = true
        }
    }
}
