package app.create.state

/** Another version's create screen state, which the media helpers' CreateScreen reads. */
interface CreateUiState
