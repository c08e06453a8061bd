package app.language.model

import app.language.Content
import app.language.Locale

/** The language screen's loaded state (app.language.Content) under the name SwitchCollector's kind 9 gives it. */
typealias LanguageListState = Content

/** The same languages with the one of [code] selected. */
fun Content.copyWithSelected(code: String) = copy(selected = Locale(code))
