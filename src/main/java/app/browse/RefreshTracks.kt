/*
 * Delegates a suspending refresh of the track list to the view model.
 */
package app.browse

class RefreshTracks(private val viewModel: PlaylistViewModel) {
    suspend fun refresh() {
        viewModel.refreshTracks()
    }
}
