package app.player3

import androidx.media3.common.Player

/** Keeps the holder's states in step with the player: whether it plays, and the position at each change. */
class PlayerStateListener(val holder: PlayerHolder) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        holder.longState.value = holder.player.currentPosition
        holder.flagState.value = isPlaying
    }
}
