// Stand-in for Compose UI's TextStyle.copy helper (obfuscated name com.facebook.appevents.M_2): only the font size is kept.
package com.facebook.appevents

object M_2 {
    @JvmStatic
    fun a(
        style: N3.M_2, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long,
        align: Any?, decoration: Any?, defaults: Int,
    ): N3.M_2 = if ((defaults and 2) == 0) N3.M_2(fontSize.toFloat()) else style
}
