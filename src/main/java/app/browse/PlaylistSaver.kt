/*
 * Starts playback of the track carried by a PlaySong request, with the tracks of the state's
 * selected type as the queue.
 */
package app.browse

import app.player.state.FeatureState
import app.player.state.PlaySong
import app.player.state.PlaylistAction

class PlaylistSaver(private val viewModel: PlaylistViewModel, private val state: FeatureState, private val request: PlaylistAction) {
    suspend fun save() {
        val player = viewModel.player
        val tracks = viewModel.getTracks(state.selectedTracks.type)

        // Any other request type fails this cast.
        val track = (request as PlaySong).track
        val type = state.selectedTracks.type

        player.play(tracks, track, type)
    }
}
