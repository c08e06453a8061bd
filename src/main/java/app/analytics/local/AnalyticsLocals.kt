package app.analytics.local

/** The analytics CompositionLocal under the name the media helpers give it. */
object AnalyticsLocals {
    @JvmField
    val local = app.analytics.LocalAnalytics
}
