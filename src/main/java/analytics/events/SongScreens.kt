package analytics.events

import app.ui.dispatch.Composer2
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

    /** The prompt screen; its content and view model come with the prompt slice. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DranoNixScreen(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) {
    }

    // Another version's screens that only ComposeSwitchLambda's restart cases call; the tree shows no body.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsScreen(navigator: app.navigation.Navigator, state: app.settings.SettingsState, composer: Composer2, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TrackScreen(track: saaz.models.Track, onAction: Function1<*, *>, composer: Composer2, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitleScreen(title: String, onAction: Function1<*, *>, composer: Composer2, changed: Int) {
    }
}
