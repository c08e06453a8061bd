// Stand-in for Media3's legacy MediaBrowserCompat (only its parcelled MediaItem; the app opens none).
package androidx.media3.session.legacy

import android.os.Parcel

class MediaBrowserCompat {
    class MediaItem(parcel: Parcel)
}
