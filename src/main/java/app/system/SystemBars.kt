package app.system

/** The status-bar colour (not coloured here) and the back arrow of the screens. */
object SystemBars {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatusBarColor(color: Long, composer: app.ui.dispatch.Composer, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BackButton(onClick: () -> Unit, composer: app.ui.dispatch.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Button(onClick = onClick) { androidx.compose.material3.Text("Back") } }
        androidx.compose.runtime.asBlock(content)(composer, 0)
    }
}
