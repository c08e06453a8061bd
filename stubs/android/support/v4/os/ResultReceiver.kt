// Stand-in for the support library's ResultReceiver: a = the listener that results go to, parcelled as its binder.
package android.support.v4.os

import android.os.Parcel
import android.os.Parcelable
import receiver.ResultListener

class ResultReceiver : Parcelable {
    @JvmField var a: ResultListener? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrongBinder(a?.asBinder())
}
