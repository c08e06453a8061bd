// Stand-in for Media3's ExoPlayer (obfuscated l5.y_2): the media player is not rebuilt, so this is a queue
// with a position that advances on the main looper clock while playing; nothing is decoded, so no item
// has a known end. n = listeners, e = setMediaItem, c = play (prepares first), pause.
package l5

import android.content.Context
import android.os.SystemClock
import e5.D_2
import e5.PlayerListener
import h5.ListenerSet

class y_2(@JvmField val context: Context) {
    @JvmField
    val n = ListenerSet<PlayerListener>()

    private val queue = ArrayList<D_2>()
    private var basePosition = 0L
    private var startedAt = 0L
    private var state = STATE_IDLE

    var isPlaying = false
        private set

    var repeatMode = 0
        private set

    val currentPosition: Long
        get() = if (isPlaying) basePosition + SystemClock.uptimeMillis() - startedAt else basePosition

    fun setRepeatMode(mode: Int) {
        repeatMode = mode
    }

    fun e(media: D_2, startPositionMs: Long) {
        pause()
        queue.clear()
        queue.add(media)
        basePosition = startPositionMs
    }

    fun c() {
        if (queue.isEmpty()) return
        if (state != STATE_READY) {
            state = STATE_READY
            n.forEach { it.onPlaybackStateChanged(STATE_READY) }
        }
        if (!isPlaying) {
            startedAt = SystemClock.uptimeMillis()
            isPlaying = true
            n.forEach { it.onIsPlayingChanged(true) }
        }
    }

    fun pause() {
        if (!isPlaying) return
        basePosition = currentPosition
        isPlaying = false
        n.forEach { it.onIsPlayingChanged(false) }
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
