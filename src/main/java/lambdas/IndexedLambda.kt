package lambdas

import androidx.navigation.NavArgumentBuilder
import navargs.BooleanArg

/** The argument builders of the destinations; kind 29 makes the home screen's showIAP a Boolean. */
class IndexedLambda(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = BooleanArg.instance
    }
}
