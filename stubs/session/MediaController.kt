// Stand-in for Media3's MediaController (session.MediaController): a Player over the session
// of a MediaSessionService in this app. Its implementation c (j6.v_2) binds to the service, and while
// connected passes every call on to the session's player; its listeners hear that player's changes.
// P = verifyApplicationThread, c() = prepare, O() = stop, b() = clearMediaItems, K() = release (disconnects,
// the session's player goes on), L = releaseFuture.
package session

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.Player
import j6.v_2
import j6.x_2
import java.util.concurrent.Future

class MediaController private constructor(@JvmField val c: v_2) : Player by c {
    /** The bitmap loader is not used: no artwork is loaded here. */
    constructor(
        context: Context,
        token: SessionToken,
        connectionHints: Bundle,
        listener: Listener,
        applicationLooper: Looper,
        holder: x_2,
        bitmapLoader: Any?,
        maxCommandsForMediaItems: Long,
    ) : this(v_2(context, token, applicationLooper, holder)) {
        c.controller = this
    }

    /** Media3's MediaController.Listener: session commands and custom layouts, which nothing here sends. */
    interface Listener

    fun P() = check(Looper.myLooper() == c.looper) { "MediaController method is called from a wrong thread." }

    fun c() = prepare()

    fun O() = stop()

    fun b() = clearMediaItems()

    fun K() = release()

    companion object {
        /** Cancels a pending connection, or releases the controller of a done one. */
        @JvmStatic
        fun L(future: Future<out MediaController>) {
            if (!future.cancel(true)) runCatching { future.get().release() }
        }
    }
}
