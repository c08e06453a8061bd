/*
 * Casts the request to RegenerateSong, so any other action fails the cast, and asks the view model
 * to regenerate that track's audio id in its context.
 */
package app.browse

import app.player.state.PlaylistAction
import app.player.state.RegenerateSong

class CoverLoader(private val viewModel: PlaylistViewModel, private val request: PlaylistAction) {
    suspend fun load() {
        val regenerate = request as RegenerateSong
        viewModel.regenerateSong(regenerate.context, regenerate.track.audioId)
    }
}
