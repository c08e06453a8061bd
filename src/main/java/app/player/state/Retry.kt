/*
 * Track action carrying one non-null Track and nothing else.
 */
package app.player.state

import saaz.models.Track

data class Retry(
    val track: Track,
) : TrackAction
