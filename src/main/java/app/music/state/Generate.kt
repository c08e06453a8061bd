/*
 * Prompt action for generating that carries an Analytics instance.
 */
package app.music.state

import analytics.Analytics

data class Generate(val analytics: Analytics) : PromptAction
