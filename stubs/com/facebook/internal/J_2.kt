// Stand-in for the Facebook SDK's Utility (obfuscated as com.facebook.internal.J_2): L = readStringMapStringString.
package com.facebook.internal

import android.os.Parcel

object J_2 {
    /** A size below 0 means no map was written. */
    @JvmStatic
    fun L(parcel: Parcel): Map<String, String>? {
        val size = parcel.readInt()
        if (size < 0) return null
        val map = HashMap<String, String>()
        repeat(size) { map[parcel.readString()!!] = parcel.readString()!! }
        return map
    }
}
