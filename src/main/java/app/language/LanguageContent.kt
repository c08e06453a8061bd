/*
 * Language state holding the selected locale and the available languages.
 */
package app.language

import app.data.Language

data class Content(
    val selected: Locale,
    val languages: List<Language>
) : LanguageState
