// Stand-in for Media3's ExoPlayer and its Builder: the player is l5.y_2 (a queue, nothing decoded).
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.Player

interface ExoPlayer : Player {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = l5.y_2(context)
    }
}
