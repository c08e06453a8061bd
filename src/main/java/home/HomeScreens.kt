package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.navigation.destinations.ScreenDestination
import app.navigation.graphs.NavGraph
import app.ui.dispatch.Composer2
import scope.DestinationsNavigator
import screen.DestinationsNavHost
import ui.songs.Navigator
import ui.songs.SongsScreen

/** The home screen: its tabs, songs (the prompt) and tracks, over the bottom bar of ui/songs. */
object HomeScreens {
    /** The tabs' graph: it opens at the songs tab. */
    val tabs = NavGraph("home", ScreenDestination.dranoNixScreen, listOf(ScreenDestination.dranoNixScreen.spec, ScreenDestination.tracksScreen.spec))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HomeScreen(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) {
        val content: @Composable () -> Unit = { Home() }
        asBlock(content)(composer as Composer, 0)
    }

    @Composable
    fun Home() {
        val tabsController = rememberNavController()
        Column(modifier = Modifier.fillMaxSize()) {
            DestinationsNavHost(tabsController, tabs)
            SongsScreen(remember(tabsController) { Navigator(tabsController) })
        }
    }

    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
