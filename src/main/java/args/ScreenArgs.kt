package args

/** What the language screen's content (app.create.CreateScreenContent) gets as its args: the view model. */
typealias ScreenArgs = app.language.ui.LanguageViewModel
