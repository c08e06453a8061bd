package app.ui.actions

/** The player slider's seek-finished callback; the player's seek action type is not in the tree, so it sends nothing. */
class SeekFinisher(private val onAction: (Any?) -> Unit, private val seek: Any?, private val position: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
