/*
 * Captures a target and a boolean, and on invoke runs one of four behaviours picked by kind: call
 * a Boolean callback, emit on a flag holder's sink, set a switch state and notify its listener, or
 * run a plain block.
 */
package actions

import flags.FlagHolder
import switches.SwitchState
import toggle.ToggleState

// kind selects which captured action runs on invoke
class SwitchAction(
    val kind: Int,
    val target: Any?,
    val toggle: Boolean,
) : () -> Unit {

    /**
     * Builds kind 1: when toggle is true, invoking emits Unit to the holder's sink if flagSink
     * returns one; when toggle is false, invoking does nothing.
     */
    constructor(toggle: Boolean, button: FlagHolder) : this(1, button, toggle)

    constructor(toggle: Boolean, block: () -> Unit) : this(3, block, toggle)

    override fun invoke() {
        when (kind) {
            // Kind 0 passes the inverse, so a toggle of true calls the callback with false.
            0 -> (target as (Boolean) -> Unit).invoke(!toggle)
            1 -> if (toggle) {
                (target as FlagHolder).flagSink()?.tryEmit(Unit)
            }
            2 -> {
                val button: ToggleState = target as SwitchState
                button.enabled = toggle
                button.onChanged?.invoke()
            }
            else -> if (toggle) {
                (target as () -> Unit).invoke()
            }
        }
    }
}
