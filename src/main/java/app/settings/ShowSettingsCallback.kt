package app.settings

/** The settings button: hands [analytics] on to [listener]. */
class ShowSettingsCallback(private val analytics: analytics.events.Analytics, private val listener: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = listener(analytics)
}
