/*
 * Saves the given track through the view model's track store and returns the store's Boolean
 * result.
 */
package app.browse

import saaz.models.Track

class TrackPlayer(private val viewModel: PlaylistViewModel, private val track: Track) {
    suspend fun play(): Boolean {
        return viewModel.trackStore.saveTrack(track)
    }
}
