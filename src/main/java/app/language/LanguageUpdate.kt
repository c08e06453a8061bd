/*
 * Language event carrying one language as its payload.
 */
package app.language

import app.data.Language

data class Update(val language: Language) : LanguageEvent
