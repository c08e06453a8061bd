// Stand-in for AndroidX core's SDK-extension level lookup (android.os.ext.SdkExtensions).
package compat

import android.os.ext.SdkExtensions

object SdkExtensionLevels {
    val levels = HashMap<Int, Int>()

    /** Reads the extension version for the given SDK level and keeps it. */
    fun registerAtSdkLevel(sdk: Int): Int = levels.getOrPut(sdk) { SdkExtensions.getExtensionVersion(sdk) }
}
