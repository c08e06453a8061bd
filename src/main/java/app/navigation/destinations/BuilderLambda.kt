package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import navargs.NavTypes

/** Argument builders of the destinations, by [kind]: 5 (subscription) and 6 (upgrade) declare
 *  a String argument. */
class BuilderLambda(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            5, 6 -> builder.type = NavTypes.string
            else -> throw IllegalArgumentException("No argument builder of kind $kind")
        }
    }
}
