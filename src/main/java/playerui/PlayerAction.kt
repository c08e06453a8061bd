package playerui

import analytics.Analytics
import android.content.Context

/** What the main player's screen asks of its view model (app.player5.PlayerViewModel.handleAction). */
sealed interface PlayerAction

/** Starts following the player's state. */
data class StartDownload(val context: Context) : PlayerAction
data class SetVolume(val volume: Long) : PlayerAction
data class SaveToLibrary(val context: Context, val source: Analytics) : PlayerAction
object TimedReset : PlayerAction
object TogglePlay : PlayerAction
object Pause : PlayerAction
object SkipPrevious : PlayerAction
object Stop : PlayerAction
object ToggleShuffle : PlayerAction
object CycleRepeat : PlayerAction
object SkipNext : PlayerAction
object UnsupportedAction : PlayerAction
