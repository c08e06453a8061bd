/*
 * Function object that, on each invoke, builds a new FactoryResult from the stored count, scale
 * and resolver, passed in that order.
 */
package app.ui

/** Creates a new [FactoryResult] from the stored values. */
class FactoryLambda(
    @JvmField val count: Int,
    @JvmField val scale: Float,
    @JvmField val _resolver: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val companion = FactoryResult.Companion
        val resolver = _resolver
        val current = count
        val offset = scale
        return FactoryResult(current, offset, resolver)
    }
}
