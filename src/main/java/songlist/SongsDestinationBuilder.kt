/*
 * Registers the home tabs' destinations in a nav graph by handing each one unchanged to the
 * composable destination builder.
 */
package songlist

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.navigation.ComposableDestinationBuilder
import app.navigation.DependenciesContainerBuilder
import app.navigation.DestinationSpec
import app.paywall.DestinationRegistry
import app.ui.util.MediaUiUtils

/** The style of the home tabs (songs, tracks): a composable destination without transitions. */
object SongsDestinationBuilder : MediaUiUtils() {
    val instance get() = this

    /**
     * with() makes ComposableDestinationBuilder the receiver, so the inner call resolves to its
     * extension and not back into this override.
     */
    override fun NavGraphBuilder.onRequestPrepared(
        e: DestinationSpec,
        navController: NavController,
        dependenciesContainerBuilder: DependenciesContainerBuilder,
        registry: DestinationRegistry,
    ) = with(ComposableDestinationBuilder) { onRequestPrepared(e, navController, dependenciesContainerBuilder, registry) }
}
