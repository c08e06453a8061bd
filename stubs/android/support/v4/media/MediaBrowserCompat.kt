// Stand-in for the support library's MediaBrowserCompat (only its parcelled MediaItem; the app opens none).
package android.support.v4.media

import android.os.Parcel

class MediaBrowserCompat {
    class MediaItem(parcel: Parcel)
}
