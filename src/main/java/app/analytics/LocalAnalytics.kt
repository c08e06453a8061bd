package app.analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The analytics sink that screens log to; the host must provide it. */
val LocalAnalytics = staticCompositionLocalOf<analytics.Analytics> { error("CompositionLocal LocalAnalytics not present") }
