// Stand-in for Compose's rememberComposableLambda under a renamed name (lambdas.ComposableLambdas).
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: app.ui.dispatch.Composer2): ContentLambda = Z2.j_2.d(key, block, composer as R2.n)
}
