package app.player4

/** What the song screen shows: nothing yet, or the Loaded song. */
sealed interface SongUiState {
    data object Idle : SongUiState
}

/** What the song screen asks of its view model. */
sealed interface OnboardingLoaderAction

data object LoadSongAction : OnboardingLoaderAction

data object PlayAction : OnboardingLoaderAction

data object Pause : OnboardingLoaderAction

data object ReleaseAction : OnboardingLoaderAction

/** The song screen's start: the song for the route's mood and style is loaded. */
suspend fun observeOnboardingFlag(viewModel: SongPlayerViewModel) = loadSong(viewModel)
