package app.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptionsBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.audio.ui.AudioFinish
import app.audio.ui.AudioReady
import app.audio.ui.AudioViewModel
import app.audio.ui.Content
import app.audio.ui.SelectSecond
import app.audio.ui.SelectThird
import app.audio.ui.VideoPlayerFinish
import app.audio.ui.VideoPlayerViewModel
import app.core.ScreenContentLambda
import app.launch.SplashState
import app.launch.UpdateApp
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ScreenDestination
import app.onboarding.iap.OnboardingIapViewModel
import app.player4.OnboardingIAPArgs
import app.player4.Loaded
import app.player4.Pause
import app.player4.PlayAction
import app.player4.ReleaseAction
import app.player4.SongPlayerViewModel
import app.player4.lowVolumeCheck
import app.navigation.destinations.OnboardingIapDestination
import playlist.SongStatus
import app.ui.dispatch.Composer2
import app.ui3.UpdateViewModel
import app.ui3.onEvent
import app.util2.AppUtils
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The view model of a screen whose route carries arguments: one per [route], made by Koin with [args] as its SavedStateHandle. */
@Composable
inline fun <reified T : androidx.lifecycle.ViewModel> routeViewModel(route: String, args: Map<String, Any?>): T =
    koinViewModel(key = route) { parametersOf(SavedStateHandle(args)) }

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
    fun ViewModelHost(navigator: Navigator, viewModel: Any?, composer: Composer2, changed: Int) =
        compose(composer) { AppUtils.ViewModelHost(navigator) }

    /** The splash (UpdateViewModel): once the update check lets the app go on, it opens the
     *  onboarding on a first run and the home screen after, in place of the splash. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SplashScreen(navigator: Navigator, viewModel: Any?, composer: Composer2, changed: Int) =
        compose(composer) { Splash(navigator) }

    @Composable
    fun Splash(navigator: Navigator, viewModel: UpdateViewModel = koinViewModel()) {
        val state = viewModel.uiState.collectAsState().value
        // The update request that the splash would send with its result launcher (its content,
        // b_2.f, shows only the update's message).
        val launcher = remember { object : ActivityResultLauncher<IntentSenderRequest>() {} }
        LaunchedEffect(viewModel) { viewModel.onEvent(UpdateApp(launcher)) }
        // The splash's content (app/core/ScreenContentLambda variant 1) with its state and handler.
        val content = SplashState(navigate = state.isReady, snackBarMessage = state.snackBarMessage, showOnboarding = state.showOnboarding)
        val holder = remember { mutableStateOf(content) }
        holder.value = content
        asBlock(ScreenContentLambda(viewModel, holder, 1))(currentComposer, 0)
        LaunchedEffect(state.isReady) {
            if (state.isReady) {
                val next = if (state.showOnboarding) ScreenDestination.onboardingScreen else HomeScreenDestination.homeRoute(false)
                val options: NavOptionsBuilder.() -> Unit = { popUpTo(ScreenDestination.splashScreen.route) { inclusive = true } }
                navigator.a(next, options)
            }
        }
    }

    /** The language screen: the media helpers' CreateScreen, over the language view model. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ViewModelScreen(viewModel: Any?, navigator: Navigator, composer: Composer2, changed: Int) =
        app.media.ui.MediaUiHelpers.CreateScreen(null, navigator, composer as app.ui.runtime.UiComposer, changed)

    /** The onboarding pages (VideoPlayerViewModel): the page's title and Continue, which selects the
     *  next page; after the third it finishes (show_onboarding=false) and opens the selection screen.
     *  The pages of app/audio/ui/OnboardingScreens.kt are another version's and stay out of the build. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingScreen(navigator: Navigator, viewModel: Any?, composer: Composer2, changed: Int) =
        compose(composer) { Onboarding(navigator) }

    @Composable
    fun Onboarding(navigator: Navigator, viewModel: VideoPlayerViewModel = koinViewModel()) {
        val state = viewModel.state.collectAsState().value as? Content ?: return
        Column {
            Text(stringResource(state.titleText))
            Button(onClick = {
                when (state.selectedIndicator) {
                    1 -> viewModel.onAction(SelectSecond)
                    2 -> viewModel.onAction(SelectThird)
                    else -> {
                        viewModel.onAction(VideoPlayerFinish)
                        toSelection(navigator, ScreenDestination.onboardingScreen)
                    }
                }
            }) { Text("Continue") }
        }
    }

    /** The welcome page (app.audio.ui.AudioViewModel): Continue finishes the onboarding as the pages do. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingScreenV2(navigator: Navigator, viewModel: Any?, composer: Composer2, changed: Int) =
        compose(composer) { OnboardingV2(navigator) }

    @Composable
    fun OnboardingV2(navigator: Navigator, viewModel: AudioViewModel = koinViewModel()) {
        if (viewModel.state.collectAsState().value != AudioReady) return
        Button(onClick = {
            viewModel.onAction(AudioFinish)
            toSelection(navigator, ScreenDestination.onboardingScreenV2)
        }) { Text("Continue") }
    }

    private fun toSelection(navigator: Navigator, from: ScreenDestination) {
        val options: NavOptionsBuilder.() -> Unit = { popUpTo(from.route) { inclusive = true } }
        navigator.a(ScreenDestination.selectionScreen, options)
    }

    /** The sample song for the picked mood and style (SongPlayerViewModel), once loaded: its title and
     *  lyrics, play/pause, the low-volume hint (lowVolumeCheck) and Continue, which releases the player
     *  and opens the onboarding paywall for the same mood and style. Its own content
     *  (app/player4/OnboardingScreenLambda.kt) is another version's and stays out. */
    @Composable
    fun SongScreen(navigator: Navigator, args: OnboardingIAPArgs, viewModel: SongPlayerViewModel = routeViewModel("song_screen/${args.mood}/${args.style}", mapOf("mood" to args.mood, "style" to args.style))) {
        val state = viewModel.state.collectAsState().value as? Loaded ?: return
        val context = androidx.compose.ui.platform.LocalContext.current
        val lowVolume = remember { mutableStateOf(false) }
        LaunchedEffect(viewModel) { lowVolumeCheck(viewModel, context, state, lowVolume) }
        Column {
            Text(state.song.title)
            Text(state.song.lyrics)
            if (state.songStatus == SongStatus.PLAYING) Button(onClick = { viewModel.onAction(Pause) }) { Text("Pause") }
            else Button(onClick = { viewModel.onAction(PlayAction) }) { Text("Play") }
            if (lowVolume.value) Text("Turn up the volume to hear the song")
            Button(onClick = {
                viewModel.onAction(ReleaseAction)
                val options: NavOptionsBuilder.() -> Unit = {}
                navigator.a(OnboardingIapDestination(args), options)
            }) { Text("Continue") }
        }
    }

    /** The onboarding paywall (OnboardingIapViewModel, with the route's mood and style as its
     *  SavedStateHandle): once loaded, its content (app/onboarding/iap/OnboardingIapContent.kt) with the
     *  song, as app/core/ScreenContentLambda variant 6 composes it with the plans; the song alone
     *  directly, as variant 6 hands that state's url alone to SongScreens.SongPreview. Over it the close
     *  bar of variant 5, which clears [open]: the paywall is dismissed and the onboarding ends at home,
     *  as it does once bought. */
    @Composable
    fun OnboardingIapScreen(navigator: Navigator, args: OnboardingIAPArgs, viewModel: OnboardingIapViewModel = routeViewModel("onboarding_iap_screen/${args.mood}/${args.style}", mapOf("mood" to args.mood, "style" to args.style))) {
        val state = viewModel.uiState.collectAsState().value
        val open = remember { mutableStateOf(true) }
        LaunchedEffect(open.value to state) {
            if (!open.value) viewModel.onAction(app.onboarding.iap.Dismiss)
            val options: NavOptionsBuilder.() -> Unit = { popUpTo(ScreenDestination.selectionScreen.route) { inclusive = true } }
            if (!open.value || state == app.onboarding.iap.UiState.Done) navigator.a(HomeScreenDestination.homeRoute(false), options)
        }
        if (state is app.onboarding.iap.SubscriptionState) ScreenContentLambda(state, open, 5)(currentComposer, 0)
        if (state is app.onboarding.iap.SongLoaded)
            app.onboarding.iap.OnboardingIapContent(androidx.compose.foundation.layout.PaddingValues(), state, viewModel,
                androidx.compose.ui.platform.LocalContext.current, app.analytics.LocalAnalytics.current)
        else if (state is app.onboarding.iap.IAPLoaded)
            ScreenContentLambda(state, viewModel, 6)(currentComposer, 0)
    }

    /** The share screen of a track (AudioPlayerViewModel): its state and the share menu, whose items
     *  ShareActionHandler runs; its own content (app/audio/ShareScreen.kt) is out of the build. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ShareScreen(navigator: Navigator, track: String, viewModel: app.audio.AudioPlayerViewModel = koinViewModel()) {
        val state = viewModel.uiStateFlow.collectAsState().value
        val context = androidx.compose.ui.platform.LocalContext.current
        val analytics = app.analytics.LocalAnalytics.current
        val scope = viewModel.viewModelScope
        val canDownload = (currentComposer as app.ui.dispatch.Composer).consume(app.locals.ProvidedValue.IS_PREMIUM) as Boolean
        val handler = app.ui2.ShareActionHandler(context, state, analytics, remember { Gd.b_2() }, { viewModel.onAction(it as app.audio.DownloadEvent) },
            canDownload, navigator, scope, remember { feedback.InstallChecker() })
        app.ui2.ShareMenuContent.ShareMenu(state.track?.name, handler)
    }
}
