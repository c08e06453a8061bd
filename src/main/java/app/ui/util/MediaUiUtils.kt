package app.ui.util

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.navigation.DependenciesContainerBuilder
import app.navigation.DestinationSpec
import app.paywall.DestinationRegistry

/** A destination style: how a destination is added to the navigation graph. */
abstract class MediaUiUtils {
    abstract fun NavGraphBuilder.onRequestPrepared(
        e: DestinationSpec,
        navController: NavController,
        dependenciesContainerBuilder: DependenciesContainerBuilder,
        registry: DestinationRegistry,
    )
}
