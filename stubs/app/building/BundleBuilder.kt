// Stand-in for AndroidX Core's bundleOf under a renamed name (app.building.BundleBuilder): a Bundle of
// the given pairs.
package app.building

import android.os.Bundle

object BundleBuilder {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
        for ((key, value) in pairs) {
            // Only these types are accepted. androidx.core's bundleOf also takes Parcelable,
            // Serializable and arrays, which throw here.
            when (value) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                is Bundle -> putBundle(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
    }
}
