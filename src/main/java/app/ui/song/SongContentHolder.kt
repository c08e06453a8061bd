/*
 * Lays out an onboarding song page: a Box whose Column stacks the caller's top content, the song's
 * title and lyrics, and a play toggle, with the bottom content placed in the same Box.
 */
package app.ui.song

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.onboarding.iap.OnboardingIAPAction
import app.onboarding.iap.Pause
import app.onboarding.iap.Play
import onboarding.OnboardingSong

/** A song's page: the top content, the song (title, lyrics, Play/Pause) and the bottom content. */
@Composable
fun SongContentHolder(
    song: OnboardingSong,
    isPlaying: Boolean,
    onAction: (OnboardingIAPAction) -> Unit,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable BoxScope.() -> Unit,
) {
    Box {
        Column {
            topContent()
            Text(song.title)
            Text(song.lyrics)
            // isPlaying sets both the label and the action sent: true sends Pause, false sends
            // Play. Nothing here flips isPlaying, so the caller must pass the new value.
            Button(onClick = { onAction(if (isPlaying) Pause else Play) }) { Text(if (isPlaying) "Pause" else "Play") }
        }
        // It runs inside the Box but after the Column, so it sits in the Box's own layer and gets
        // BoxScope as its receiver.
        bottomContent()
    }
}
