package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.launch.UpdateApp
import app.ui3.onEvent
import androidx.navigation.NavOptionsBuilder
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ScreenDestination
import app.player4.OnboardingIAPArgs
import app.ui.dispatch.Composer2
import app.ui3.UpdateViewModel
import app.util2.AppUtils
import org.koin.androidx.compose.koinViewModel
import scope.DestinationsNavigator

/**
 * The screens' entries that the destinations call: each gets its view model from Koin, collects
 * its state and composes the screen's content with it. The ones that ScreenDestination calls take
 * the composer in hand (the view model argument, null there, stands for the default).
 */
object ScreenEntries {
    private fun compose(composer: Composer2, content: @Composable () -> Unit) = asBlock(content)(composer as Composer, 0)

    /** The selection screen (AppUtils.ViewModelHost: moods and styles of selection.ListViewModel). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ViewModelHost(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) =
        compose(composer) { AppUtils.ViewModelHost(navigator) }

    /** The splash (UpdateViewModel): once the update check lets the app go on, it opens the
     *  onboarding on a first run and the home screen after, in place of the splash. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SplashScreen(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) =
        compose(composer) { Splash(navigator) }

    @Composable
    fun Splash(navigator: DestinationsNavigator, viewModel: UpdateViewModel = koinViewModel()) {
        val state = viewModel.uiState.collectAsState().value
        // The update request that the splash's content sends with its result launcher (the
        // content, app/core/ScreenContentLambda variant 1, is not in the build yet).
        val launcher = remember { object : ActivityResultLauncher<IntentSenderRequest>() {} }
        LaunchedEffect(viewModel) { viewModel.onEvent(UpdateApp(launcher)) }
        LaunchedEffect(state.isReady) {
            if (state.isReady) {
                val next = if (state.showOnboarding) ScreenDestination.onboardingScreen else HomeScreenDestination.homeRoute(false)
                val options: NavOptionsBuilder.() -> Unit = { popUpTo(ScreenDestination.splashScreen.route) { inclusive = true } }
                navigator.a(next, options)
            }
        }
    }

    /** The splash under its R8 name. */
    @JvmStatic
    fun g(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) = SplashScreen(navigator, viewModel, composer, changed)

    /** The language screen; its view model and rows are not in the build. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ViewModelScreen(viewModel: Any?, navigator: DestinationsNavigator, composer: Composer2, changed: Int) {
    }

    /** The onboarding pages; their screen comes with the onboarding view models. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingScreen(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingScreenV2(navigator: DestinationsNavigator, viewModel: Any?, composer: Composer2, changed: Int) {
    }

    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SongScreen(navigator: DestinationsNavigator, args: OnboardingIAPArgs) {
    }

    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingIapScreen(navigator: DestinationsNavigator, args: OnboardingIAPArgs) {
    }

    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ShareScreen(navigator: DestinationsNavigator, track: String) {
    }
}
