/*
 * Holds one observable playback-state value and the current playlist, and forwards playlist,
 * repeat and shuffle commands to a media controller taken from a future. Every command goes
 * through getController, so nothing reaches the player until that future has completed without
 * error, though setTracks still stores the playlist. The state starts empty: no status or track,
 * zero position and duration, shuffle off and repeat off. Shuffle and position are written here;
 * PlayerListener reads the same value through publicState.
 */
package app.data2

import kotlinx.coroutines.CoroutineScope
import Pf.E_2
import kotlinx.coroutines.Job
import Sf.i0_2
import android.content.Context
import androidx.media3.common.Player
import app.player2.SongListRefresher
import app.util6.buildMediaItem
import melnorix.AudioType
import session.MediaController
import j6.x_2
import saaz.models.Track
import playlist.PlaylistState
import playlist.RepeatMode
import settings.PageSettings

class PlayerController(
    @JvmField val context: Context,
    val scope: CoroutineScope,
    val loader: SongListRefresher
) {

    /**
     * While this is null or not yet done, getController returns null and every command below is
     * skipped.
     */
    @JvmField var mediaControllerFuture: x_2? = null
    @JvmField var job: Job? = null

    val state = i0_2.c(
        PageSettings(
            status = null,
            track = null,
            currentPosition = 0L,
            duration = 0L,
            shuffleEnabled = false,
            repeatMode = RepeatMode.OFF
        )
    )

    /**
     * The same object as state, not a copy.
     */
    @JvmField val publicState = state

    /**
     * Replaced whole by setTracks; PlayerListener looks tracks up in it by audio id.
     */
    @JvmField var playlist = PlaylistState(tracks = emptyList(), type = null)


    fun getController(): MediaController? {
        return mediaControllerFuture?.let { future ->
            if (future.isDone)
                try {
                    future.get()
                } catch (e: Throwable) {
                    null
                }
            else null
        }
    }

    fun setTracks(tracks: List<Track>, type: AudioType) {
        // Stored before the controller check, so the playlist is kept even when the items cannot
        // be sent yet.
        playlist = PlaylistState(tracks = tracks, type = type)

        getController()?.let { controller ->
            val mediaItemList = playlist.tracks.map { track ->
                buildMediaItem(context, track)
            }

            // One media item per track, in playlist order, replacing the player's current items.
            controller.setMediaItems(mediaItemList)
        }
    }


    fun setRepeatMode(mode: RepeatMode) {
        getController()?.let { controller ->
            val media3Mode = when (mode) {
                RepeatMode.ALL -> Player.REPEAT_MODE_ALL
                RepeatMode.ONE -> Player.REPEAT_MODE_ONE
                RepeatMode.OFF -> Player.REPEAT_MODE_OFF
            }
            // Only the player changes here; state is not written by this method.
            controller.repeatMode = media3Mode
        }
    }

    fun setShuffleEnabled(enabled: Boolean) {
        getController()?.let { controller ->
            controller.shuffleModeEnabled = enabled
            // Each pass rereads state and retries with shuffleEnabled changed until i returns true
            // for that old value and its copy.
            do {
                val old = state.value
            } while (!state.i(old, old.copy(shuffleEnabled = enabled)))
        }
    }


    // Publishes the player's position once a second while the scope is active.
    suspend fun pollPosition(scope: CoroutineScope) {
        while (E_2.z(scope)) {
            val controller = getController()
            // With no controller, the published position falls back to 0.
            val newPosition = controller?.currentPosition ?: 0L

            state.k(null, state.value.copy(currentPosition = newPosition))

            E_2.o(1000L)
        }
    }
}
