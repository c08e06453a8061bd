package app

import R2.n
import ai.prinolix.musicly.MainActivity
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.analytics.LocalAnalytics
import app.billing.SubscriptionPlan
import app.locals.ProvidedValue
import app.core.DependencyProvider
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import root.RootContent
import screen.NavHostContent

/**
 * The root content of the launcher: it sets up the Koin scope that the screens below resolve
 * their ViewModels from, then composes the root (kind 0 is the launcher's root): the root view
 * model's state and the nav host inside the root's frame, as app/network/ComposeLambda kind 3 and
 * app/audio/ScreenContentLambda variant 2 do.
 */
class StartupContent(private val activity: Activity, private val kind: Int) : (n, Int) -> Unit {
    override fun invoke(composer: n, changed: Int) {
        val scope = Hg.a_2.a(composer)
        composer.provide(listOf(Hg.a_2.a to scope)) {
            val root: @Composable () -> Unit = { Root(activity as MainActivity) }
            asBlock(root)(composer, 0)
        }
    }
}

/** The root view model's state and, for the screens below, the analytics sink (DependencyProvider's
 *  index 0) and the user's plan, around the root's frame and its nav host. */
@Composable
private fun Root(root: MainActivity) {
    val state = root.viewModel.uiState.collectAsState().value
    val navController = rememberNavController()
    val analytics = remember(root) { DependencyProvider(root, 0)() as analytics.Analytics }
    // The music player's controller connects to the music service's session once the root shows.
    androidx.compose.runtime.LaunchedEffect(root) { org.koin.core.context.GlobalContext.get().get<app.network.ConnectAction>().invoke() }
    // The screens below read the user's plan from the root (premium: any plan but Free).
    CompositionLocalProvider(LocalAnalytics provides analytics, ProvidedValue.IS_PREMIUM provides (state.subscription != SubscriptionPlan.Free),
        ProvidedValue.SUBSCRIPTION provides state.subscription) {
        RootContent.appRoot(navController, null, null, state, NavHostContent(navController, 0), currentComposer as n, 0)
    }
}
