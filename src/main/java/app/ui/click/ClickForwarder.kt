package app.ui.click

/** A remembered click that runs [onClick]. */
class ClickForwarder(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
