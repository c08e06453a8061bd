package app.create

/** The language screen's view model under the name the media helpers' CreateScreen resolves. */
typealias CreateViewModel = app.language.ui.LanguageViewModel
