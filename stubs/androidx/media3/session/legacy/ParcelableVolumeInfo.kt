// Stand-in for Media3's legacy ParcelableVolumeInfo: a = volume type, b = audio stream, c = control type, d = max volume, e = current volume.
package androidx.media3.session.legacy

import android.os.Parcel
import android.os.Parcelable

class ParcelableVolumeInfo : Parcelable {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeInt(c)
        dest.writeInt(d)
        dest.writeInt(e)
        dest.writeInt(b)
    }
}
