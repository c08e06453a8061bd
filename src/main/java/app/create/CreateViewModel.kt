package app.create

/** Another version's create screen model, which the media helpers' CreateScreen reads; the tree holds no body for it. */
abstract class CreateViewModel : androidx.lifecycle.ViewModel() {
    abstract val uiState: kotlinx.coroutines.flow.StateFlow<*>
}
