package analytics.events

import app.ui.dispatch.Composer2
import scope.DestinationsNavigator

/** The songs tab's screen entry (the prompt screen). */
object SongScreens {
    /** The prompt screen; its content and view model come with the prompt slice. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DranoNixScreen(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) {
    }
}
