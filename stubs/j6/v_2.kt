// Stand-in for Media3's MediaControllerImpl (obfuscated j6.v_2): binds to the token's MediaSessionService,
// takes the player of the session the service gives, and passes the controller's calls on to it while
// connected; disconnected, commands do nothing and the player reads as idle and empty. The listeners hear
// the session player's changes, with the controller as the player. H = seekToNextMediaItem,
// E = seekToPreviousMediaItem, L = addMediaItems, F = removeMediaItem.
package j6

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import h5.ListenerSet
import session.MediaController
import session.SessionToken

/**
 * Runs each command directly on the session player, in the same process and on the calling thread,
 * whereas Media3's MediaController sends commands to the session over IPC.
 */
class v_2(private val context: Context, token: SessionToken, @JvmField val looper: Looper, private val holder: x_2) : Player {
    lateinit var controller: MediaController
    private var player: Player? = null
    private val listeners = ListenerSet<Player.Listener>()

    val isConnected get() = player != null

    private val forward = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) = listeners.forEach { it.onIsPlayingChanged(isPlaying) }

        override fun onPlaybackStateChanged(state: Int) = listeners.forEach { it.onPlaybackStateChanged(state) }

        override fun B(reason: Int, mediaItem: MediaItem?) = listeners.forEach { it.B(reason, mediaItem) }

        override fun f(player: Player, events: Player.Events) = listeners.forEach { it.f(controller, events) }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val session = (binder as? MediaSessionService.SessionBinder)?.session(MediaSession.ControllerInfo(context.packageName))
            if (session == null) return holder.onRejected()
            player = session.player.also { it.addListener(forward) }
            holder.onAccepted()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            player?.removeListener(forward)
            player = null
        }
    }

    init {
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(token.componentName)
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) holder.onRejected()
    }

    fun H() = seekToNextMediaItem()

    fun E() = seekToPreviousMediaItem()

    fun L(index: Int, items: List<MediaItem>) = addMediaItems(index, items)

    fun F(index: Int) = removeMediaItem(index)

    override fun addListener(listener: Player.Listener) = listeners.a(listener)

    override fun removeListener(listener: Player.Listener) = listeners.remove(listener)

    override fun release() {
        if (!isConnected) return
        connection.onServiceDisconnected(null)
        context.unbindService(connection)
    }

    override fun setMediaItems(items: List<MediaItem>) { player?.setMediaItems(items) }

    override fun addMediaItems(index: Int, items: List<MediaItem>) { player?.addMediaItems(index, items) }

    override fun removeMediaItem(index: Int) { player?.removeMediaItem(index) }

    override fun clearMediaItems() { player?.clearMediaItems() }

    override fun prepare() { player?.prepare() }

    override fun play() { player?.play() }

    override fun pause() { player?.pause() }

    override fun setPlayWhenReady(playWhenReady: Boolean) { player?.setPlayWhenReady(playWhenReady) }

    override fun stop() { player?.stop() }

    override fun getPlaybackState() = player?.playbackState ?: Player.STATE_IDLE

    override fun isPlaying() = player?.isPlaying ?: false

    override fun seekTo(positionMs: Long) { player?.seekTo(positionMs) }

    override fun seekTo(index: Int, positionMs: Long) { player?.seekTo(index, positionMs) }

    override fun seekToDefaultPosition(index: Int) { player?.seekToDefaultPosition(index) }

    override fun seekToNextMediaItem() { player?.seekToNextMediaItem() }

    override fun seekToPreviousMediaItem() { player?.seekToPreviousMediaItem() }

    override fun getRepeatMode() = player?.repeatMode ?: Player.REPEAT_MODE_OFF

    override fun setRepeatMode(repeatMode: Int) { player?.setRepeatMode(repeatMode) }

    override fun getShuffleModeEnabled() = player?.shuffleModeEnabled ?: false

    override fun setShuffleModeEnabled(enabled: Boolean) { player?.setShuffleModeEnabled(enabled) }

    override fun getCurrentPosition() = player?.currentPosition ?: 0L

    override fun getDuration() = player?.duration ?: Player.TIME_UNSET

    override fun D(): MediaItem? = player?.D()

    override fun getCurrentMediaItemIndex() = player?.currentMediaItemIndex ?: 0

    override fun getMediaItemCount() = player?.mediaItemCount ?: 0

    override fun getPlayerError() = player?.playerError
}
