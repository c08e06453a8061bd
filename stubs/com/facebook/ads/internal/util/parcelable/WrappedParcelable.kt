// Stand-in for Facebook Audience Network's WrappedParcelable (the app does not open it).
package com.facebook.ads.internal.util.parcelable

import android.os.Parcel

class WrappedParcelable(parcel: Parcel)
