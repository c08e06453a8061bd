// Stand-in for AndroidX VersionedParcelable's ParcelImpl (a parcel wrapper the app does not open).
package androidx.versionedparcelable

import android.os.Parcel

class ParcelImpl(parcel: Parcel)
