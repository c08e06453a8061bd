// Stand-in for Compose's ComposableLambdaImpl as the Compose compiler makes it (typealias
// androidx.compose.runtime.internal.ComposableLambda): the block runs in a group keyed by [key].
package lambdas

import androidx.compose.runtime.Composer

/**
 * Runs the block, whatever its arity, in a replace group keyed by key, whereas Compose's
 * ComposableLambdaImpl opens a restart group and can recompose on its own.
 */
@Suppress("UNCHECKED_CAST")
class SourceLambda(val key: Int, private val block: Any) :
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?> {
    private fun <R> grouped(composer: Composer, body: () -> R): R {
        composer.startReplaceGroup(key)
        return body().also { composer.endReplaceGroup() }
    }

    override fun invoke(c: Composer, changed: Int): Any? = grouped(c) { (block as (Composer, Int) -> Any?)(c, changed) }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as (Any?, Composer, Int) -> Any?)(p1, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed) }
}
