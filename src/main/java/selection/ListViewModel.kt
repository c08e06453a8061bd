/*
 * Holds the onboarding selection as a state flow. It stays Loading until the init coroutine has
 * fetched moods and styles, then becomes Loaded with nothing picked, and picks change only a
 * Loaded state.
 */
package selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selection.SelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import onboarding.MoodsSource
import onboarding.StylesSource

/** The onboarding selection: loads the moods and styles of the onboarding songs and keeps the user's picks. */
class ListViewModel(private val styles: StylesSource, private val moods: MoodsSource) : ViewModel() {
    val uiState = MutableStateFlow<SelectionState>(SelectionState.Loading)

    init {
        // Moods are fetched before styles, one after the other, on the view model's scope.
        viewModelScope.launch { uiState.value = SelectionState.Loaded(moods(), styles(), null, null) }
    }

    fun selectMood(mood: String) = update { it.copy(mood = mood) }

    fun selectStyle(style: String) = update { it.copy(style = style) }

    private fun update(change: (SelectionState.Loaded) -> SelectionState.Loaded) {
        val state = uiState.value
        // A pick made while still Loading is dropped, not queued.
        if (state is SelectionState.Loaded) uiState.value = change(state)
    }
}
