package analytics.events

import ai.prinolix.musicly.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.billing.SubscriptionPlan
import app.dranonix.ui.DranoNixContent
import app.dranonix.ui.PromptViewModel
import app.ui.dispatch.Composer2
import org.koin.androidx.compose.koinViewModel
import scope.DestinationsNavigator

/** The songs tab's screen entry (the prompt screen). */
object SongScreens {
    /** The onboarding paywall's song before its plans load: where it plays from. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SongPreview(source: String, composer: Composer2, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text(source) }
        androidx.compose.runtime.asBlock(body)(composer, 0)
    }

    /** The prompt screen: PromptViewModel and its state, with the root's plan (a paid plan
     *  creates without the paywall) and connection. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DranoNixScreen(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) {
        val content: @Composable () -> Unit = { DranoNix(navigator) }
        asBlock(content)(composer as Composer, 0)
    }

    @Composable
    fun DranoNix(navigator: DestinationsNavigator, viewModel: PromptViewModel = koinViewModel()) {
        // The prompt panel's style chips open the paywall with the navigator the host provides.
        androidx.compose.runtime.CompositionLocalProvider(app.navigation.NavigatorLocals.local provides navigator) {
            val state = viewModel.stateFlow.collectAsState().value
            val root = (LocalContext.current as MainActivity).viewModel.uiState.collectAsState().value
            DranoNixContent(state, viewModel, root.subscription != SubscriptionPlan.Free, navigator, root.networkState)
        }
    }

    /** The settings (the home's drawer): app/core/ScreenContentLambda's settings body over the drawer's view model, whose
     *  [state] it reads itself. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsScreen(navigator: app.navigation.Navigator, state: app.settings.SettingsState, composer: Composer2, changed: Int) {
        val content: @Composable () -> Unit = {
            app.core.ScreenContentLambda(koinViewModel<app.ui.drawer.DrawerViewModel>(), navigator, 14)(androidx.compose.runtime.currentComposer, 0)
        }
        asBlock(content)(composer as Composer, 0)
    }

    // Another version's screens that only ComposeSwitchLambda's restart cases call; the tree shows no body.

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TrackScreen(track: saaz.models.Track, onAction: Function1<*, *>, composer: Composer2, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitleScreen(title: String, onAction: Function1<*, *>, composer: Composer2, changed: Int) {
    }
}
