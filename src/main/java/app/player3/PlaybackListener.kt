package app.player3

import androidx.media3.common.Player
import l5.y_2

/** Listens for the end of the media loaded with it: it stops listening and calls the holder's onEnded. */
class PlaybackListener(val player: y_2, val holder: PlayerHolder, val observer: Pc.d_2?) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state != y_2.STATE_ENDED) return
        player.n.remove(this)
        holder.onEnded?.invoke()
    }
}
