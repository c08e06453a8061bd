package v1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The tracks screen's ViewModel: its state flow [p]. */
open class r(@JvmField val p: StateFlow<x1.G_2>) : androidx.lifecycle.ViewModel()

/** The message card's effect: the message counts as shown as soon as the card is composed. */
@Suppress("UNUSED_PARAMETER")
fun a_2(onShown: () -> Unit, unused: Any?): suspend CoroutineScope.() -> Unit = { onShown() }
