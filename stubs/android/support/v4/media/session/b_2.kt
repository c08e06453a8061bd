// Stand-in for an R8-merged Compose/Kotlin helper class (obfuscated name android.support.v4.media.session.b_2): clip, checkRadix and
// Ktor's HttpStatusCode.isSuccess (r).
package android.support.v4.media.session

object b_2 {
    /** clip: shapes are not drawn. */
    @JvmStatic
    fun k(modifier: d3.r, shape: Any?): d3.r = modifier

    /** checkRadix */
    @JvmStatic
    fun j(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range" }
        return radix
    }

    /** unparcelWithClassLoader: a bundle that fails to unparcel gives null. */
    @JvmStatic
    fun y(bundle: android.os.Bundle?): android.os.Bundle? {
        if (bundle == null) return null
        bundle.classLoader = b_2::class.java.classLoader
        return try {
            bundle.isEmpty
            bundle
        } catch (e: android.os.BadParcelableException) {
            null
        }
    }

    @JvmStatic
    fun r(status: je.b_2.Status): Boolean = status.a in 200..299

    /** Uri.encode: a navigation argument as a route segment. */
    @JvmStatic
    fun n(value: String): String = android.net.Uri.encode(value)
}
