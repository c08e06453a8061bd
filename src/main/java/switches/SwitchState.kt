/*
 * A ToggleState whose enabled flag can be flipped in place.
 */
package switches

import toggle.ToggleState

class SwitchState(
    override var enabled: Boolean,
    override val onChanged: (() -> Unit)?,
) : ToggleState
