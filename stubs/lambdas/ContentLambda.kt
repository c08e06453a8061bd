// Stand-in for Compose's ComposableLambdaImpl under the renamed name the launcher uses: a
// composable lambda that runs its block in a restart group keyed by [key].
package lambdas

import R2.n

class ContentLambda(val key: Int, private val block: Any, val tracked: Boolean) : (n, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n, changed: Int) {
        val body = block as (n, Int) -> Unit
        composer.V(key)
        body(composer, changed)
        composer.r()?.d = this
    }
}
