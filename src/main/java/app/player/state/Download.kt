/*
 * Track action carrying a file URI, kept as a plain string.
 */
package app.player.state

data class Download(
    val fileUri: String,
) : TrackAction
