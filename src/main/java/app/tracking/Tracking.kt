package app.tracking

import app.config.AnalyticsEvent

object Tracking {
    /** The onboarding paywall's close, once its plans are loaded. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CloseBar(loaded: Boolean, onClose: () -> Unit, composer: app.ui.dispatch.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { if (loaded) androidx.compose.material3.Button(onClick = onClose) { androidx.compose.material3.Text("Close") } }
        androidx.compose.runtime.asBlock(body)(composer, 0)
    }

    /** Hands [event] to the analytics sink. */
    fun log(event: AnalyticsEvent, sink: analytics.Analytics) = sink.onEvent(event)
}
