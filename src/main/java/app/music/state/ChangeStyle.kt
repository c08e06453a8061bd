/*
 * Prompt action that carries the Style to select.
 */
package app.music.state

import saaz.models.Style

data class ChangeStyle(val style: Style) : PromptAction
