/*
 * Collects the observed tracks flow in mode 0, so every emission runs collectTracks.
 */
package app.browse

class TracksLoader(private val viewModel: PlaylistViewModel) {
    suspend fun load() {
        val tracksFlow = viewModel.trackLoader.observe()
        tracksFlow.collect(TracksCollector(viewModel, 0))
    }
}
