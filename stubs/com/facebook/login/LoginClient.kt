// Stand-in for the Facebook SDK's LoginClient: a = handlers, b = current handler index, g = pending request, h/i = logging and extra data.
package com.facebook.login

import android.os.Parcel
import android.os.Parcelable

class LoginClient {
    @JvmField var a: Array<LoginMethodHandler>? = null
    @JvmField var b: Int = -1
    @JvmField var g: Request? = null
    @JvmField var h: MutableMap<String, String>? = null
    @JvmField var i: MutableMap<String, String>? = null

    class Request : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }
}
