// Stand-in for the Facebook SDK's Utility (obfuscated as com.facebook.internal.J_2): L = readStringMapStringString,
// P = sha256hash, I = mapToJsonStr.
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

    /** sha256hash: the SHA-256 of the text as lower-case hex. */
    @JvmStatic
    fun P(text: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** mapToJsonStr */
    @JvmStatic
    fun I(map: Map<String, String>): String = org.json.JSONObject(map as Map<*, *>).toString()
}
