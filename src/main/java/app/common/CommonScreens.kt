/*
 * Bridges composer-based entry points to Compose. The message card entry takes its arguments and
 * draws nothing. The paywall entry gets its view model from the click handler, wraps the
 * onboarding paywall content in a composable body and runs it on the caller's composer. Only
 * onAction and composer shape the result: header, changed, selected and items are ignored.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.analytics.LocalAnalytics
import app.onboarding.iap.OnboardingIapContent
import app.onboarding.iap.OnboardingIapViewModel
import kotlin.jvm.internal.CallableReference
import app.ui.dispatch.Composer

/** The loading card: it has no message to show. */
object MessageCardKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShowMessageCard(changed: Int, composer: Composer, fill: Boolean) {
    }
}

/** The onboarding paywall: its content (app/onboarding/iap/OnboardingIapContent.kt) over the view model whose onAction the click handler is. */
object IapScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingIapContent(header: String, changed: Int, selected: Any?, composer: Composer, items: List<Any?>, onAction: (Any?) -> Unit) {
        // onAction must be a bound function reference whose receiver is an OnboardingIapViewModel;
        // a plain lambda or another receiver makes these casts throw.
        val viewModel = (onAction as CallableReference).boundReceiver as OnboardingIapViewModel
        // collectAsState makes the content recompose whenever the view model emits a new uiState.
        val body: @Composable () -> Unit = {
            OnboardingIapContent(PaddingValues(), viewModel.uiState.collectAsState().value, viewModel, LocalContext.current, LocalAnalytics.current)
        }
        // The body runs on the caller's composer with 0 as its changed value, not the caller's
        // changed.
        asBlock(body)(composer, 0)
    }
}
