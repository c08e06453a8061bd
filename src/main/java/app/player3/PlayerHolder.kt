/*
 * Owns one player, built at construction and shared by every view and media load. Init configures
 * the extractors factory, installs it on the builder, builds the player and registers a
 * PlayerStateListener that receives this holder. createPlayerView sets viewMode to 2, attaches the
 * shared player to a new view without controller and sets repeat-all. loadMedia stores the end
 * callback, adds a PlaybackListener, hands the media to e with start 0, then calls c and records
 * the media.
 */
package app.player3

import kotlinx.coroutines.Job
import R2.A0_2
import R2.W_2
import android.content.Context
import androidx.compose.runtime.d_2
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import k3.F_2
import k3.q_2
import l5.l
import l5.o
import l5.p_2
import l5.y_2
import l6.B_2

class PlayerHolder(context: Context) {
    val viewMode: A0_2
    
    val player: y_2
    
    val flagState: W_2
    
    val longState: W_2
    
    init {
        viewMode = d_2.g(0)
        val defaultExtractorsFactory = l(context)
        defaultExtractorsFactory.c = 2
        defaultExtractorsFactory.d = true
        val builder = p_2(context)
        h5.c_2.f(!builder.t)
        val factory = o(defaultExtractorsFactory, 0)
        builder.c = factory
        player = builder.a()
        flagState = d_2.j(false)
        longState = d_2.j(0L)
        // Created only after player, flagState and longState are assigned, so the listener never
        // receives a half-built holder.
        val listener = PlayerStateListener(this)
        player.n.a(listener)
    }
    
    var currentMedia: MediaItem? = null
    
    var job: Job? = null
    
    var onEnded: (() -> Unit)? = null
    
    fun currentViewMode(): Int {
        return viewMode.h()
    }
    
    fun createPlayerView(context: Context, fillResize: Boolean): B_2 {
        val playerView = B_2(context)
        // Every created view sets the mode to 2, whatever it held before.
        viewMode.i(2)
        playerView.setShutterBackgroundColor(F_2.G(q_2.g))
        playerView.clearAnimation()
        playerView.clearFocus()
        if (fillResize) {
            playerView.setResizeMode(3)
        }
        playerView.setUseController(false)
        val player = this.player
        playerView.setPlayer(player)
        player.setRepeatMode(Player.REPEAT_MODE_ALL)
        return playerView
    }
    
    fun loadMedia(
        media: MediaItem,
        observer: Pc.d_2? = null,
        onEnded: (() -> Unit)? = null,
    ) {
        // Stored before the listener is added, so it is already set when the listener gets this
        // holder.
        this.onEnded = onEnded
        val player = this.player
        val listener = PlaybackListener(player, this, observer)
        player.n.a(listener)
        player.e(media, 0L)
        player.c()
        currentMedia = media
    }
}
