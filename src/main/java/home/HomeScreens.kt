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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.ui.res.painterResource
import analytics.events.SongScreens
import app.ui.drawer.DrawerViewModel
import kotlinx.coroutines.launch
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
     * DefinitionFactory), and a tap opens the player screen. The settings are the home's modal
     * drawer, which its navigation icon ("Settings") opens.
     */
    @Composable
    fun Home(navigator: DestinationsNavigator, player: PlayerViewModel = koinViewModel()) {
        val tabsController = rememberNavController()
        val context = LocalContext.current
        LaunchedEffect(player) { player.onAction(StartDownload(context)) }
        val state = player.state.collectAsState().value
        val stop = remember { GlobalContext.get().get<StopAction>() }
        val drawer = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        ModalNavigationDrawer(drawerContent = { Settings(navigator) }, drawerState = drawer) {
            Column(modifier = Modifier.fillMaxSize()) {
                IconButton(onClick = { scope.launch { drawer.open() } }) { Icon(painterResource(android.R.drawable.ic_menu_preferences), "Settings") }
                DestinationsNavHost(tabsController, tabs, navigator.navController)
                MiniPlayer.miniPlayer(state, { player.onAction(TogglePlay) }, { stop() }, { navigator.navigate(ScreenDestination.playerScreen) },
                    currentComposer as R2.n, 0)
                SongsScreen(remember(tabsController) { Navigator(tabsController) })
            }
        }
    }

    /** The drawer: the settings, whose body collects their view model's state itself. */
    @Composable
    fun Settings(navigator: DestinationsNavigator, viewModel: DrawerViewModel = koinViewModel()) =
        SongScreens.SettingsScreen(navigator, viewModel.state.value, currentComposer as Composer2, 0)

    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
