/*
 * Carries an update-check error message as an UpdateAction.Failed.
 */
package app.result

import app.launch.UpdateAction

data class Failed(
    val error: String
): UpdateAction.Failed(error)
