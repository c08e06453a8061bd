package app.player.effects

import app.ui.runtime.LongValue

/** Keeps the player screen's position in step with the player's. */
class PositionSyncEffect(private val state: app.player.ui.PlayerUiState, private val position: LongValue, private val continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        position.value = state.position
    }
}

/** When the position moves, the slider's seek value follows it. */
class SeekResetEffect(private val position: LongValue, private val seek: LongValue, private val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        seek.value = position.value
    }
}

/** The player's Download button: saves the song to the device's music (the main player's SaveToLibrary). */
class DownloadClickHandler(
    private val state: app.player.ui.PlayerUiState, private val onAction: (Any?) -> Unit, private val context: android.content.Context,
    private val analytics: analytics.Analytics,
) : () -> Unit {
    override fun invoke() = onAction(playerui.SaveToLibrary(context, analytics))
}
