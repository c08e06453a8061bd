// Stand-in for Firebase Messaging's RemoteMessage: its bundle, parcelled as safe-parcel field 2.
package com.google.firebase.messaging

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

class RemoteMessage(@JvmField val bundle: Bundle?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val objectStart = beginField(dest, SafeParcelReader.OBJECT_HEADER)
        if (bundle != null) {
            val fieldStart = beginField(dest, 2)
            dest.writeBundle(bundle)
            endField(dest, fieldStart)
        }
        endField(dest, objectStart)
    }

    /** A header with size 0xffff, the real size following as an int that endField fills in. */
    private fun beginField(dest: Parcel, id: Int): Int {
        dest.writeInt(-0x10000 or id)
        dest.writeInt(0)
        return dest.dataPosition()
    }

    private fun endField(dest: Parcel, start: Int) {
        val end = dest.dataPosition()
        dest.setDataPosition(start - 4)
        dest.writeInt(end - start)
        dest.setDataPosition(end)
    }
}
