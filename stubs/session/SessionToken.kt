// Stand-in for Media3's SessionToken (session.SessionToken) of a session service: its component. a is its
// implementation, whose f() (isLegacySession) is false: the stand-in reaches media3 session services only.
package session

import android.content.ComponentName
import android.content.Context

class SessionToken(context: Context, @JvmField val componentName: ComponentName) {
    @JvmField
    val a = Impl()

    class Impl {
        fun f() = false
    }
}
