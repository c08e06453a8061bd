package app.onboarding.iap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks a random song for the saved mood and style, falling back to one whose style fits,
 * loads its status in the background and shows it.
 */
suspend fun selectSong(viewModel: OnboardingIapViewModel) {
    // Does nothing unless the screen is in SongSelectionState.
    val current = viewModel.uiState.value as? SongSelectionState ?: return
    val mood = viewModel.handle.get<String>("mood")
        ?: throw RuntimeException("'mood' argument is mandatory, but was not present!")
    val style = viewModel.handle.get<String>("style")
        ?: throw RuntimeException("'style' argument is mandatory, but was not present!")
    val lyrics = viewModel.repository.loadLyrics()
    // Exact style and mood match first; otherwise any song whose style is contained in the saved
    // style. random() throws if that list is empty.
    val song = lyrics.filter { it.style == style && it.mood == mood }
        .randomOrNull() ?: lyrics.filter {
        style.contains(it.style)
    }.random()
    val history = withContext(Dispatchers.IO) {
        SongSelectionWork(viewModel, song)
    }
    val uiState = viewModel.uiState
    // Replaces whatever state is current, even if it changed since the check above.
    do {
        val previous = uiState.value
    } while (!uiState.compareAndSet(previous, SongLoadedState(song, history)))
}
