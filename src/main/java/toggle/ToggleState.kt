package toggle

/** An on/off control and the callback run after it changes. */
interface ToggleState {
    var enabled: Boolean
    val onChanged: (() -> Unit)?
}
