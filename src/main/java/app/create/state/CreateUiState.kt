package app.create.state

/** The language screen's state under the name the media helpers' CreateScreen reads. */
typealias CreateUiState = app.language.LanguageState
