package app.ui.dispatch

import R2.S_2
import R2.n0_2
import kotlinx.coroutines.CoroutineScope

/** Binds [argument] to [block] and runs it in the receiving coroutine scope. */
fun runSuspendBlock(block: n0_2, argument: S_2): suspend CoroutineScope.() -> Unit = {
    block.invoke(this, argument)
}
