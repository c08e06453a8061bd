package runtime.snapshot

/**
 * Global write observer for the snapshot system.
 *
 * Mode 0 = GlobalWriteObserver -- When invoked, synchronizes on the snapshot lock
 * and iterates the global write observer list, calling each observer with the
 * given state.
 *
 * Mode 1 = EmptyObserver -- No-op lambda.
 */
class GlobalObserver(private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (mode == 0) {
            // GlobalWriteObserver -- synchronized(lock) { forEach globalWriteObservers }
            synchronized(SnapshotState.lock) {
                // Observers run in list order while SnapshotState.lock is held; the lock is
                // reentrant, so an observer may take it again on the same thread.
                for (observer in SnapshotState.globalWriteObservers) {
                    observer.invoke(p1)
                }
            }
        }
        // Mode 1: EmptyObserver -- no-op
    }

    /**
     * Shared instances; any mode other than 0 is a no-op.
     */
    companion object {
        /** Singleton instance for GlobalWriteObserver (mode 0). */
        @JvmField
        val GlobalWriteObserver = GlobalObserver(0)

        /** Singleton instance for EmptyObserver (mode 1). */
        @JvmField
        val EmptyObserver = GlobalObserver(1)
    }
}
