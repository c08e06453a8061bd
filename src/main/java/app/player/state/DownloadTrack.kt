/*
 * Event and playlist action holding a Context and an Analytics instance.
 */
package app.player.state

import analytics.Analytics
import android.content.Context

data class DownloadTrack(
    val context: Context,
    val analytics: Analytics,
) : PlayerEvent, PlaylistAction
