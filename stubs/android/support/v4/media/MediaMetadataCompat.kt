// Stand-in for the support library's MediaMetadataCompat (parcelled; the app opens none).
package android.support.v4.media

import android.os.Parcel

class MediaMetadataCompat(parcel: Parcel)
