/*
 * Prompt action for toggling the rating dialog that carries an Analytics instance.
 */
package app.music.state

import analytics.Analytics

data class ToggleRatingDialog(val analytics: Analytics) : PromptAction
