package app.util6

import android.content.ComponentCallbacks
import app.ui.dispatch.Composer2
import scope.DestinationsNavigator

/** UiUtilsKt's functions under the object name that their Kotlin callers give it. */
object UiUtilsScreens {
    fun getKoinScope(callbacks: ComponentCallbacks): Ug.a_2 = app.util6.getKoinScope(callbacks)

    /** The tracks screen (UiUtilsKt's screen over the tracks view model). */
    @JvmStatic
    fun TracksScreen(navigator: DestinationsNavigator, viewModel: v1.r?, composer: Composer2, changed: Int) =
        ShowPlayerViewModelScreen(navigator, viewModel, composer as R2.n, changed)

    /** The welcome screen (UiUtilsKt's screen over its view model). */
    @JvmStatic
    fun WelcomeScreen(navigator: DestinationsNavigator, viewModel: y1.d_2?, composer: Composer2, changed: Int) =
        ShowScreenWithViewModel(navigator, viewModel, composer as R2.n, changed)
}
