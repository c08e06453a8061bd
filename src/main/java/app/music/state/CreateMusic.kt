/*
 * Prompt action for creating music that carries an Analytics instance.
 */
package app.music.state

import analytics.Analytics

data class CreateMusic(val analytics: Analytics) : PromptAction
