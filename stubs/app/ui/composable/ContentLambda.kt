// Stand-in for Compose's ComposableLambda under the renamed name app.ui.composable.ContentLambda: lambdas' ContentLambda.
package app.ui.composable

typealias ContentLambda = lambdas.ContentLambda
