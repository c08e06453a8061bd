/*
 * Rebuilds the view model's player queue from the repository songs and publishes them.
 */
package player

import androidx.media3.common.MediaItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/** Loads the songs, builds the queue, prepares the player and starts the first song. */
class LoadSongsCoroutine(
    private val viewModel: PlayerViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Resetting first makes Content-only actions return early while a reload runs.
        viewModel.stateFlow.update { PlayerEmpty }

        val songs = viewModel.repository.loadSongs()
        val items = songs.map { song ->
            val url = song.url!!
            // Songs map to items in order, so queue positions equal song indices.
            val mediaItem = MediaItem.Builder()
                .setMediaId(url)
                .setUri(url)
                .build()

            mediaItem
        }

        viewModel.player.setMediaItems(items)

        viewModel.player.prepare()

        viewModel.stateFlow.update {
            Content(currentSongIndex = 0, songs = songs.toImmutableList(), isPlaying = false)
        }

        // Content must exist before dispatching, since playAt returns early without it.
        viewModel.dispatch(PlayerAction.PlayAt(0))
    }
}
