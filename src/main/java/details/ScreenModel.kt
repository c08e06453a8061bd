package details

/** What the language screen's content (app.create.CreateScreenContent) gets as its model: the screen's state. */
typealias ScreenModel = app.language.LanguageState
