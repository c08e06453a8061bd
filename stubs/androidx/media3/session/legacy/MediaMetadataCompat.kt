// Stand-in for Media3's legacy MediaMetadataCompat (parcelled; the app opens none).
package androidx.media3.session.legacy

import android.os.Parcel

class MediaMetadataCompat(parcel: Parcel)
