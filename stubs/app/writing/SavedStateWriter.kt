// Stand-in for AndroidX SavedState's SavedStateWriter under a renamed name: writes a nested state.
package app.writing

import android.os.Bundle

object SavedStateWriter {
    @JvmStatic
    fun putBundle(state: Bundle, key: String, value: Bundle) = state.putBundle(key, value)
}
