package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import app.navigation.graphs.NavGraph
import app.navigation.graphs.NavGraphs
import app.paywall.DestinationRegistry

/** The root's nav host: the root graph's destinations, each added by its style, opened at the start route. */
class NavHostContent(private val navController: NavController, private val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, changed: Int) {
        val host: @Composable () -> Unit = { DestinationsNavHost(navController, NavGraphs.root) }
        asBlock(host)(composer, 0)
    }
}

@Composable
fun DestinationsNavHost(navController: NavController, graph: NavGraph) {
    NavHost(navController, graph.startRoute.route) {
        for (spec in graph.destinations) {
            with(spec.style()) { onRequestPrepared(spec, navController, {}, DestinationRegistry(emptyMap())) }
        }
    }
}
