package player

import app.ui.PlayerRepository

/** Seeks [repository] to the current song index. */
class SongSeekCoroutine(
    private val repository: PlayerRepository,
    private val request: Content,
) : suspend () -> Unit {

    /**
     * Uses the index held by the immutable Content given at construction.
     */
    override suspend fun invoke() {
        SeekRequests.seek(repository, request.currentSongIndex)
    }
}
