// Stand-in for activity-compose's LocalActivity (obfuscated name A0.e_2): [a] is the local, [c] reads it.
// The app also provides its navigator through it (a and b provide a value, d reads it as the navigator).
package A0

object e_2 {
    @JvmField
    val a: R2.P_2 = object : R2.P_2({ null }) {
        override fun valueIn(composer: R2.n): Any? = composer.context
    }

    @JvmStatic
    fun c(local: R2.P_2, composer: R2.n): Any? = composer.k(local)

    /** The navigator the local holds. */
    @JvmStatic
    fun d(local: R2.P_2, composer: R2.n): bd.a_2 = composer.k(local) as bd.a_2

    /** Provides the first of [values] (when any) to [a] while the content runs. */
    @JvmStatic
    fun b(values: Array<*>, content: lambdas.ContentLambda, composer: R2.n, changed: Int) =
        composer.provide(values.take(1).map { a to it }) { content.invoke(composer, 0) }

    /** As [b]. */
    @JvmStatic
    fun a(values: Array<*>, content: lambdas.ContentLambda, composer: R2.n, changed: Int) = b(values, content, composer, changed)
}
