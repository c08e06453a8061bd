package flags

import kotlinx.coroutines.flow.MutableSharedFlow

/** Holds a one-shot signal flow that a button raises. */
class FlagHolder {
    private val sink = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun flagSink(): MutableSharedFlow<Unit>? = sink
}
