package app.player.state

import android.content.Context

/**
 * Holding a Context keeps it reachable for as long as the event is retained.
 */
data class DiscardGeneration(
    val context: Context,
) : PlayerEvent
