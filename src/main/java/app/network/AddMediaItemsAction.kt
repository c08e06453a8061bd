/*
 * Appends tracks to the player's stored playlist, then converts each one and passes the list to
 * the player's controller if there is one. The stored playlist grows even when the controller is
 * missing or not connected.
 */
package app.network

import app.data2.PlayerController
import playlist.PlaylistState
import saaz.models.Track

class AddMediaItemsAction(private val player: PlayerController) : (List<Track>) -> Unit {
    override fun invoke(songs: List<Track>) {
        val currentInfo = player.playlist
        
        // Update local tracks
        val mergedTracks = currentInfo.tracks + songs
        // The playlist type is kept, and the new songs go after the existing tracks.
        player.playlist = PlaylistState(mergedTracks, currentInfo.type)

        // Update controller
        player.controller?.let { controller ->
            val mediaItems = songs.map { track ->
                app.util6.B_2.X(player.context, track)
            }
            controller.P()
            val impl = controller.c
            if (!impl.isConnected) {
                h5.a_2.n("MediaController", "The controller is not connected. Ignoring addMediaItems().")
            } else {
                impl.L(0, mediaItems)
            }
        }
    }
}
