// Stand-in for Media3's Log (obfuscated collections.a_2, h5.a_2): n = w (a warning).
package collections

import android.util.Log

object a_2 {
    @JvmStatic
    fun n(tag: String, message: String) {
        Log.w(tag, message)
    }
}
