// Stand-in for AndroidX Core's WindowInsetsCompat.Impl (renamed): whether the insets were consumed.
package viewcompat

data class InsetsImpl(private val consumed: Boolean) {
    fun isConsumed(): Boolean = consumed
}
