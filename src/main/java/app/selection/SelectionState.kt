package app.selection

/** The selection screen's state: loading, or the moods and styles to pick from with the picks so far. */
sealed interface SelectionState {
    object Loading : SelectionState

    data class Loaded(val moods: List<String>, val styles: List<String>, val mood: String?, val style: String?) : SelectionState
}
