package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.navigation.destinations.ScreenDestination
import app.navigation.graphs.NavGraph
import app.network.StopAction
import app.parcel.MiniPlayer
import app.player5.PlayerViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import playerui.StartDownload
import playerui.TogglePlay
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
        val content: @Composable () -> Unit = { Home(navigator) }
        asBlock(content)(composer as Composer, 0)
    }

    /**
     * The tabs switch in their own nav host; their screens navigate on the root's. Above the bottom
     * bar, the mini player follows the main player (its view model's state): play toggles play and
     * pause, close stops the player (StopAction, which the home's view model takes in
     * DefinitionFactory), and a tap opens the player screen.
     */
    @Composable
    fun Home(navigator: DestinationsNavigator, player: PlayerViewModel = koinViewModel()) {
        val tabsController = rememberNavController()
        val context = LocalContext.current
        LaunchedEffect(player) { player.onAction(StartDownload(context)) }
        val state = player.state.collectAsState().value
        val stop = remember { GlobalContext.get().get<StopAction>() }
        Column(modifier = Modifier.fillMaxSize()) {
            DestinationsNavHost(tabsController, tabs, navigator.navController)
            MiniPlayer.miniPlayer(state, { player.onAction(TogglePlay) }, { stop() }, { navigator.navigate(ScreenDestination.playerScreen) },
                currentComposer as R2.n, 0)
            SongsScreen(remember(tabsController) { Navigator(tabsController) })
        }
    }

    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
