package app.ui.singletons

import app.ui.lambda.ComposableLambda

/** The compiler's singleton lambdas that ComposeSwitchLambda reads; the tree does not show their bodies. */
object ComposableSingletons {
    @JvmField
    val content = ComposableLambda { _, _ -> }
}
