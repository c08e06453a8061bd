package app.status

/** No filter: all tracks. */
typealias FilterNone = FilterOption.All

/** The filter was cleared. */
data object FilterCleared : FilterOption

/** A filter on one track. */
data class FilterSelected(val trackId: String) : FilterOption

/** Hands [option] to [handler]. */
class FilterCallback(private val handler: (Any?) -> Unit, private val option: FilterOption, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = handler(option)
}

/** The bars of a selected or ready filter: their two buttons. */
object FilterBars {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectedBar(onClear: () -> Unit, onSelect: () -> Unit, composer: app.ui.dispatch.Composer, changed: Int) = Bar(onClear, onSelect, composer)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ReadyBar(onSelect: () -> Unit, onClear: () -> Unit, composer: app.ui.dispatch.Composer, changed: Int) = Bar(onSelect, onClear, composer)

    private fun Bar(first: () -> Unit, second: () -> Unit, composer: app.ui.dispatch.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Button(onClick = first) {}
                androidx.compose.material3.Button(onClick = second) {}
            }
        }
        androidx.compose.runtime.asBlock(content)(composer, 0)
    }
}
