/*
 * Removes one track, matched by audioId, from the player's stored playlist and from its
 * controller. Removing the current track clears the whole playlist instead. Any Throwable along
 * the way is printed, not rethrown.
 */
package app.network

import app.data2.PlayerController
import playlist.PlaylistState
import saaz.models.Track

class RemoveMediaItemAction(private val player: PlayerController) : (Track) -> Unit {
    override fun invoke(track: Track)  {
        val audioId = track.audioId
        try {
            val currentInfo = player.playlist
        // Update local state
        val currentTrack = player.publicState.value.currentTrack
        // Removing the current track calls O() and b(), empties the stored playlist to match
        // the cleared controller, and returns.
        if (audioId == currentTrack?.audioId) {
            player.controller?.apply {
                O()
                b()
            }
            player.playlist = PlaylistState(mutableListOf(), currentInfo.type)
            return
        }
        // Only the first track with a matching audioId is found. If none matches, index stays -1
        // and neither the playlist nor the controller changes.
        var index = -1
        for (i in currentInfo.tracks.indices) {
            if (currentInfo.tracks[i].audioId == audioId) {
                index = i
                break
            }
        }

        val newTracks = currentInfo.tracks.toMutableList()
            if (index != -1) {
                newTracks.removeAt(index)
                player.playlist = PlaylistState(newTracks, currentInfo.type)
                
                // Update controller
                player.controller?.let { controller ->
                    controller.P()
                    val impl = controller.c
                    if (!impl.isConnected) {
                        h5.a_2.n("MediaController", "The controller is not connected. Ignoring removeMediaItem().")
                    } else {
                        // The controller gets the same index used in the local list. For example,
                        // removing b from a, b, c removes position 1 in both.
                        impl.F(index)
                    }
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }
}
