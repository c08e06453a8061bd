// Stand-in for Compose's ComposableLambdaImpl under the renamed name the launcher uses: a
// composable lambda that runs its block in a restart group keyed by [key].
package lambdas

import R2.n

class ContentLambda(val key: Int, private val block: Any, val tracked: Boolean) :
    (n, Int) -> Unit, Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n, changed: Int) {
        val body = block as (n, Int) -> Unit
        composer.V(key)
        body(composer, changed)
        composer.r()?.d = this
    }

    /** A block with one parameter before the composer (a scope or an item). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?) {
        (composer as n).U(key)
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, composer, changed)
        composer.p(false)
    }

    /** A block with two parameters before the composer. */
    @Suppress("UNCHECKED_CAST")
    fun d(p1: Any?, p2: Any?, composer: n, changed: Int): Any? {
        composer.U(key)
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, composer, changed)
        composer.p(false)
        return Unit
    }
}
