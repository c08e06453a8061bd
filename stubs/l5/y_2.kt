// Stand-in for Media3's ExoPlayer (obfuscated l5.y_2): the media player is not rebuilt, so this is a queue of
// media items with a current item and a position that advances on the looper clock while playing; nothing
// is decoded, so no item has a known duration or end and no playback error occurs. Play/pause, seek,
// next/previous (in the shuffled order while shuffle is on; past either end only under REPEAT_MODE_ALL),
// repeat and shuffle modes; the listeners hear each change. n = listeners, e = setMediaItem,
// c = play (prepares first).
package l5

import android.content.Context
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import h5.ListenerSet

class y_2(@JvmField val context: Context) : ExoPlayer {
    @JvmField
    val n = ListenerSet<Player.Listener>()

    private val queue = ArrayList<MediaItem>()
    private var order = IntArray(0)
    private var index = 0
    private var basePosition = 0L
    private var startedAt = 0L
    private var state = STATE_IDLE
    private var playWhenReady = false
    private var repeat = Player.REPEAT_MODE_OFF
    private var shuffle = false

    override fun addListener(listener: Player.Listener) = n.a(listener)

    override fun removeListener(listener: Player.Listener) = n.remove(listener)

    override fun isPlaying() = playWhenReady && state == STATE_READY

    override fun getPlaybackState() = state

    override fun getCurrentPosition() =
        if (isPlaying) basePosition + SystemClock.uptimeMillis() - startedAt else basePosition

    override fun getDuration() = Player.TIME_UNSET

    override fun D(): MediaItem? = queue.getOrNull(index)

    override fun getCurrentMediaItemIndex() = index

    override fun getMediaItemCount() = queue.size

    override fun getPlayerError(): Exception? = null

    override fun getRepeatMode() = repeat

    override fun setRepeatMode(repeatMode: Int) = change { repeat = repeatMode }

    override fun getShuffleModeEnabled() = shuffle

    override fun setShuffleModeEnabled(enabled: Boolean) = change { shuffle = enabled; reorder() }

    override fun setMediaItems(items: List<MediaItem>) = change(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
        queue.clear()
        queue.addAll(items)
        index = 0
        basePosition = 0L
        reorder()
        settle()
    }

    fun e(media: MediaItem, startPositionMs: Long) {
        setMediaItems(listOf(media))
        seekTo(startPositionMs)
    }

    override fun addMediaItems(index: Int, items: List<MediaItem>) = change(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
        val at = index.coerceAtMost(queue.size)
        if (queue.isNotEmpty() && at <= this.index) this.index += items.size
        queue.addAll(at, items)
        reorder()
        settle()
    }

    /** Removing the current item moves to the item that takes its place (the last one when it was last), from 0. */
    override fun removeMediaItem(index: Int) = change(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
        queue.removeAt(index)
        if (index < this.index) this.index--
        else if (index == this.index) {
            this.index = this.index.coerceAtMost(queue.size - 1).coerceAtLeast(0)
            basePosition = 0L
        }
        reorder()
        settle()
    }

    override fun clearMediaItems() = change(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
        queue.clear()
        index = 0
        basePosition = 0L
        reorder()
        settle()
    }

    override fun prepare() = change { if (state == STATE_IDLE) state = if (queue.isEmpty()) STATE_ENDED else STATE_READY }

    override fun play() = setPlayWhenReady(true)

    override fun pause() = setPlayWhenReady(false)

    override fun setPlayWhenReady(playWhenReady: Boolean) = change { this.playWhenReady = playWhenReady }

    override fun stop() = change { state = STATE_IDLE }

    override fun release() = change { playWhenReady = false; state = STATE_IDLE }

    fun c() {
        prepare()
        play()
    }

    override fun seekTo(positionMs: Long) = change { basePosition = positionMs.coerceAtLeast(0L) }

    override fun seekTo(index: Int, positionMs: Long) = change(Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
        require(index >= 0)
        if (index < queue.size) {
            this.index = index
            basePosition = positionMs.coerceAtLeast(0L)
            settle()
        }
    }

    override fun seekToDefaultPosition(index: Int) = seekTo(index, 0L)

    /** Under REPEAT_MODE_ONE the next and previous items are those of REPEAT_MODE_OFF. */
    override fun seekToNextMediaItem() = step(1)

    override fun seekToPreviousMediaItem() = step(-1)

    private fun step(by: Int) {
        if (queue.isEmpty()) return
        var at = order.indexOf(index) + by
        if (at !in order.indices) {
            if (repeat != Player.REPEAT_MODE_ALL) return
            at = (at + order.size) % order.size
        }
        seekTo(order[at], 0L)
    }

    /** The play order: the queue's order, or a random one while shuffle is on. */
    private fun reorder() {
        val indices = queue.indices.toMutableList()
        if (shuffle) indices.shuffle()
        order = indices.toIntArray()
    }

    /** A prepared player is ready while it has items and ended when it has none. */
    private fun settle() {
        if (state != STATE_IDLE) state = if (queue.isEmpty()) STATE_ENDED else STATE_READY
    }

    /** Runs a change, keeping the position where it was, and tells the listeners what it changed. */
    private fun change(reason: Int = Player.MEDIA_ITEM_TRANSITION_REASON_SEEK, block: () -> Unit) {
        val wasPlaying = isPlaying
        val oldState = state
        val oldItem = D()
        val oldIndex = index
        val oldRepeat = repeat
        val oldShuffle = shuffle
        val oldPosition = currentPosition
        basePosition = oldPosition
        block()
        startedAt = SystemClock.uptimeMillis()
        val events = HashSet<Int>()
        if (state != oldState) {
            events += Player.EVENT_PLAYBACK_STATE_CHANGED
            n.forEach { it.onPlaybackStateChanged(state) }
        }
        if (isPlaying != wasPlaying) {
            events += Player.EVENT_IS_PLAYING_CHANGED
            n.forEach { it.onIsPlayingChanged(isPlaying) }
        }
        if (D() !== oldItem || index != oldIndex) {
            events += Player.EVENT_MEDIA_ITEM_TRANSITION
            n.forEach { it.B(reason, D()) }
        }
        if (basePosition != oldPosition) events += Player.EVENT_POSITION_DISCONTINUITY
        if (repeat != oldRepeat) events += Player.EVENT_REPEAT_MODE_CHANGED
        if (shuffle != oldShuffle) events += Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED
        if (events.isNotEmpty()) n.forEach { it.f(this, Player.Events(events)) }
    }

    companion object {
        const val STATE_IDLE = Player.STATE_IDLE
        const val STATE_READY = Player.STATE_READY
        const val STATE_ENDED = Player.STATE_ENDED
    }
}
