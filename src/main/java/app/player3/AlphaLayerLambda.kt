/*
 * Reads the shared state's value, which must be a Number or the cast throws, and passes it as a
 * Float to a on the given scope.
 */
package app.player3

import R2.P0_2
import k3.G_2

class AlphaLayerLambda(
    val alphaState: P0_2,
    val kind: Int,
) : kotlin.jvm.functions.Function1<G_2, kotlin.Unit> {
    override operator fun invoke(scope: G_2) {
        if (kind != 0) {
            scope.a((alphaState.value as Number).toFloat())
        } else {
            scope.a((alphaState.value as Number).toFloat())
        }
    }
}
