// Stand-in for AndroidX SavedState's SavedStateReader under a renamed name: reads a nested state.
package app.reading

import android.os.Bundle

object SavedStateReader {
    @JvmStatic
    fun getBundle(state: Bundle, key: String): Bundle =
        state.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
