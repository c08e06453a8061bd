/*
 * Exposes Navigation's navArgument function through an object.
 */
package arguments

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

object NamedArgs {
    /**
     * The name and the builder are forwarded unchanged.
     */
    fun navArgument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = androidx.navigation.navArgument(name, builder)
}
