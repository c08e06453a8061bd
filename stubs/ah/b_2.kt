// Stand-in for an SDK helper (obfuscated name ah.b_2): adds a key/value pair to a list;
// also the name of an R8-unboxed NetworkType (A).
package ah

import android.util.Pair

object b_2 {
    @JvmStatic
    fun s(key: String, value: Any?, pairs: MutableList<Any?>) {
        pairs.add(Pair(key, value))
    }

    /** The name of WorkManager's NetworkType from its R8-unboxed value (ordinal + 1). */
    @JvmStatic
    fun A(value: Int): String =
        listOf("NOT_REQUIRED", "CONNECTED", "UNMETERED", "NOT_ROAMING", "METERED", "TEMPORARILY_UNMETERED").getOrNull(value - 1) ?: "null"
}
