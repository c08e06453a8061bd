package app.navigation

/** The player slider's value callback: the dragged value becomes the seek position. */
class SeekUpdate(private val seek: app.ui.runtime.LongValue, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        seek.value = (value as Float).toLong()
    }
}
