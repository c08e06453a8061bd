/*
 * Calls initOnboardingFlag on the loader, then releases the media player, printing rather than
 * rethrowing any release failure.
 */
package app.player4

/** Вызывает загрузчик и освобождает плеер. */
suspend fun releasePlayer(viewModel: SongPlayerViewModel) {
    viewModel.loader.initOnboardingFlag()
    viewModel.player.runCatching {
        viewModel.player.release()
    }.onFailure { exception -> exception.printStackTrace() }
}
