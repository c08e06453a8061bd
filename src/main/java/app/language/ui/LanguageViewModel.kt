package app.language.ui

import Sf.i0_2
import androidx.lifecycle.viewModelScope
import app.data.Language
import app.data.LanguageRepository
import app.language.Content
import app.language.LanguageState
import app.language.Locale
import base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The language screen's view model (DefinitionFactory 10 builds it as app.tracks.TracksViewModel
 * over the LanguageRepository): the languages of locales.json with the selected one, loaded when
 * the screen starts; a picked language becomes the selected one (SelectionCollector) and the
 * repository's language.
 */
class LanguageViewModel(private val repository: LanguageRepository) : BaseViewModel() {
    val mutableState = i0_2.c<LanguageState>(Content(Locale(repository.languages.value.code), emptyList()))
    val state: StateFlow<LanguageState> = mutableState

    /** The state under the name the screen (MediaUiHelpers.CreateScreen) reads. */
    val uiState: StateFlow<LanguageState> get() = state

    /** The screen started: its languages, with the repository's selected. */
    fun load() {
        mutableState.value = Content(Locale(repository.languages.value.code), repository.loadLanguages())
    }

    /** A language picked on the screen. */
    fun select(language: Language) {
        viewModelScope.launch { SelectionCollector(this@LanguageViewModel, 9).emit(language) }
        repository.languages.value = language
    }
}
