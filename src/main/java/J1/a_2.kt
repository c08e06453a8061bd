package J1

import playerui.PageState
import playlist.PlaybackStatus

/**
 * The mini player's play button content: the pause icon while the track plays, else the play icon,
 * as `app/network/ComposeLambda.kt` kind 8 draws it (that file stays out of the build; [kind] is 8).
 */
class a_2(private val target: Any?, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as R2.n
        val playing = (target as PageState).playbackStatus == PlaybackStatus.PLAYING
        O2.i0_2.a(r9.a_2.H(if (playing) 2131231181 else 2131231183, composer, 0), if (playing) "Pause" else "Play", null, 0L, composer, 48, 12)
    }
}
