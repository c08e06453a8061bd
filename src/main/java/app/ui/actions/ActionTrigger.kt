package app.ui.actions

import app.music.state.PickRandomInspiration
import app.music.state.ToggleOptions
import playerui.CycleRepeat
import playerui.SkipNext
import playerui.SkipPrevious
import playerui.TogglePlay
import playerui.ToggleShuffle

/**
 * The media helpers' click callbacks by kind: 5 the prompt field's inspiration button (PickRandomInspiration),
 * 6 the panel's secondary button (ToggleOptions). Kinds 17-22 are the player controls (play, next, repeat, share,
 * shuffle, previous), sent as the main player's actions (playerui); share (20) has none there and sends nothing.
 */
class ActionTrigger(private val kind: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> onAction(PickRandomInspiration)
            6 -> onAction(ToggleOptions)
            17 -> onAction(TogglePlay)
            18 -> onAction(SkipNext)
            19 -> onAction(CycleRepeat)
            21 -> onAction(ToggleShuffle)
            22 -> onAction(SkipPrevious)
            else -> Unit
        }
    }
}
