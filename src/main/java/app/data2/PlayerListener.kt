/*
 * Turns player callbacks into PlayerController state and song refreshes. B handles a media item
 * change: it may switch repeat-one to repeat-all, turns shuffle off on seeks, and hands the
 * matched track to the loader when its audio id differs from the last one. f rebuilds the whole
 * PageSettings from the player each time and retries until the state's i call returns true.
 */
package app.data2

import Pf.E_2
import app.util6.findTrackByAudioId
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import playlist.PlaybackStatus
import playlist.RepeatMode
import settings.PageSettings

class PlayerListener(private val controller: PlayerController) : Player.Listener {
    /**
     * Starts null, so a first item that matches no track (audio id null) is never passed to the
     * loader.
     */
    private var lastMediaId: String? = null

    override fun B(reason: Int, mediaItem: MediaItem?) {
        val repeatMode = controller.publicState.value.repeatMode

        // Any item transition other than a repeat while repeating one track switches the player
        // to repeat the whole list.
        if (repeatMode == RepeatMode.ONE && reason != Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            controller.getController()?.setRepeatMode(Player.REPEAT_MODE_ALL)
        }

        // A seek-caused transition turns shuffle off on the player only; state is not written
        // here.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
            controller.getController()?.shuffleModeEnabled = false
        }

        val newTrack = mediaItem?.let { findTrackByAudioId(it, controller.playlist.tracks) }

        // A transition that leaves the matched audio id unchanged does nothing more; a missing
        // track compares as id null.
        if (lastMediaId == newTrack?.audioId) return
        // The block records the new id and asks the loader to refresh for the new track, which may
        // be null.
        E_2.D(controller.scope, null, null, {
            lastMediaId = newTrack?.audioId
            controller.loader.refreshSongs(newTrack)
        }, 3)
    }

    override fun f(player: Player, events: Player.Events) {
        // Each pass takes the old state and a fresh player snapshot, repeating until i returns
        // true for them.
        do {
            val old = controller.state.value
            val tracks = controller.playlist.tracks
            val state = player.playbackState
            val isPlaying = player.isPlaying

            val newStatus = when {
                // Idle and ended both map to STOPPED before isPlaying is checked; any other state
                // is PLAYING or PAUSED.
                state == Player.STATE_IDLE || state == Player.STATE_ENDED -> PlaybackStatus.STOPPED
                isPlaying -> PlaybackStatus.PLAYING
                else -> PlaybackStatus.PAUSED
            }
            val newTrack = player.D()?.let { findTrackByAudioId(it, tracks) }
            // Negative values, such as an unknown duration, are stored as 0.
            val newPosition = player.currentPosition.takeIf { it >= 0 } ?: 0L
            val newDuration = player.duration.takeIf { it >= 0 } ?: 0L
            val shuffle = player.shuffleModeEnabled
            // Any player repeat mode other than one or all maps to OFF.
            val repeatMode = when (player.repeatMode) {
                Player.REPEAT_MODE_ONE -> RepeatMode.ONE
                Player.REPEAT_MODE_ALL -> RepeatMode.ALL
                else -> RepeatMode.OFF
            }

            val newState = PageSettings(
                status = newStatus,
                track = newTrack,
                currentPosition = newPosition,
                duration = newDuration,
                shuffleEnabled = shuffle,
                repeatMode = repeatMode
            )
        } while (!controller.state.i(old, newState))
    }
}
