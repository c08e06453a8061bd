// Stand-in for Media3's MediaSession: it makes a player reachable by the controllers that connect to
// its MediaSessionService; in this process there is nothing else to share.
package androidx.media3.session

import android.content.Context
import androidx.media3.common.Player

class MediaSession private constructor(val player: Player) {
    class Builder(context: Context, private val player: Player) {
        fun build() = MediaSession(player)
    }

    /** Nothing outside this process holds the session, so there is nothing to free. */
    fun release() {}

    /** Who asks for the session. */
    class ControllerInfo(val packageName: String)
}
