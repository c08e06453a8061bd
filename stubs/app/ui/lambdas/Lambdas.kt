// Stand-in for Compose's rememberComposableLambda and ComposableLambda under renamed names (app.ui.lambdas): Z2.j_2.
package app.ui.lambdas

typealias ComposableBlock = Any

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: app.ui.runtime.UiComposer): lambdas.ContentLambda = Z2.j_2.d(key, block, composer as R2.n)
}
