// Stand-in for an SDK helper (obfuscated name ah.b_2): adds a key/value pair to a list.
package ah

import android.util.Pair

object b_2 {
    @JvmStatic
    fun s(key: String, value: Any?, pairs: MutableList<Any?>) {
        pairs.add(Pair(key, value))
    }
}
