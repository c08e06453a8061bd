// Stand-in for Media3's MediaSessionService: a controller binds to it with SERVICE_INTERFACE and is given
// the session that onGetSession answers, through a binder that only works in this process (no IPC, no
// media notification).
package androidx.media3.session

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

abstract class MediaSessionService : Service() {
    abstract fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession?

    override fun onBind(intent: Intent?): IBinder? = if (intent?.action == SERVICE_INTERFACE) SessionBinder() else null

    inner class SessionBinder : Binder() {
        fun session(controllerInfo: MediaSession.ControllerInfo) = onGetSession(controllerInfo)
    }

    companion object {
        const val SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService"
    }
}
