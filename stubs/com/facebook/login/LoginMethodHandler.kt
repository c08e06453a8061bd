// Stand-ins for the Facebook SDK's login method handlers (parcelled with their LoginClient); the app logs in with none.
package com.facebook.login

import android.os.Parcel
import android.os.Parcelable

abstract class LoginMethodHandler : Parcelable {
    /** The client that owns this handler. */
    @JvmField var b: LoginClient? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

class CustomTabLoginMethodHandler(parcel: Parcel) : LoginMethodHandler()

class DeviceAuthMethodHandler(parcel: Parcel) : LoginMethodHandler()

class GetTokenLoginMethodHandler(parcel: Parcel) : LoginMethodHandler()

class InstagramAppLoginMethodHandler(parcel: Parcel) : LoginMethodHandler()

class KatanaProxyLoginMethodHandler(parcel: Parcel) : LoginMethodHandler()

class WebViewLoginMethodHandler(parcel: Parcel) : LoginMethodHandler()
