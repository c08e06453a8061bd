package app.ui.actions

import app.music.state.PickRandomInspiration
import app.music.state.ToggleOptions

/**
 * The media helpers' click callbacks by kind: 5 the prompt field's inspiration button (PickRandomInspiration),
 * 6 the panel's secondary button (ToggleOptions). Kinds 17-22 are the player controls (play, next, repeat, share,
 * shuffle, previous), whose action types the tree does not hold: they send nothing.
 */
class ActionTrigger(private val kind: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> onAction(PickRandomInspiration)
            6 -> onAction(ToggleOptions)
            else -> Unit
        }
    }
}
