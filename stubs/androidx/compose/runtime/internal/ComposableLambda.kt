// Stand-in for Compose's composable lambdas as the Compose compiler makes them: the block runs
// in a group keyed by [key]. The class lives outside androidx (Robolectric instruments androidx
// classes, which then lose their function-type interfaces).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import lambdas.SourceLambda
import androidx.compose.runtime.Composer

annotation class StabilityInferred(val parameters: Int)

typealias ComposableLambda = lambdas.SourceLambda

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda = SourceLambda(key, block)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = SourceLambda(key, block)

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = SourceLambda(key, block)
