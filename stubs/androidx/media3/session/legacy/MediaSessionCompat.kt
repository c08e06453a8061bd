// Stand-in for Media3's legacy MediaSessionCompat (only its parcelled QueueItem and Token).
package androidx.media3.session.legacy

import android.os.Parcel

class MediaSessionCompat {
    class QueueItem(parcel: Parcel)

    /** A session token: the framework token and the session's extra binder. */
    class Token(val inner: Any?, val extraBinder: Any?)
}
