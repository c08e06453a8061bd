/*
 * Moves the song state from Idle to Loaded once: it reads mood and style from saved state, picks a
 * catalog song, and sets INITIAL or PAUSED from the onboarding flag result.
 */
package app.player4

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import playlist.SongStatus

/** Загружает песню по аргументам mood/style и переводит состояние в Loaded. */
suspend fun loadSong(viewModel: SongPlayerViewModel) {
    if (viewModel.state.value !is SongUiState.Idle) return // уже Loading/Loaded — не дублируем
    // Достаём аргументы маршрута через SavedStateHandle.
    val mood = viewModel.savedStateHandle.get<String>("mood") ?: throw RuntimeException("'mood' argument is mandatory, but was not present!")
    val style = viewModel.savedStateHandle.get<String>("style") ?: throw RuntimeException("'style' argument is mandatory, but was not present!")
    val catalog = viewModel.repository.loadLyrics()
    // An exact mood-and-style match wins; otherwise a random song passing the style check is used,
    // and random() throws NoSuchElementException if none passes.
    val song = catalog.firstOrNull { !(it.style != style) && !(it.mood != mood) }
        ?: catalog.filter { Hf.r.j0(style, it.style) }.random()
    val status: SongStatus = withContext(Pf.P_2.a) {
        val isFirstLaunch = viewModel.loader.initOnboardingFlag()
        if (isFirstLaunch) SongStatus.INITIAL else SongStatus.PAUSED
    }
    viewModel.state.update { Loaded(song, status) }
}
