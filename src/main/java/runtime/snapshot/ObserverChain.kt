package runtime.snapshot

/**
 * Observer chain combinator for the snapshot system.
 *
 * Mode 0 -- Wraps two snapshot observers into a single function that, when invoked
 * with a [SnapshotIdSet], creates a new [Snapshot] with the next snapshot ID, that
 * invalid set and both observers applied.
 *
 * Other modes -- Wrap two observers into a single function that calls both
 * sequentially.
 */
class ObserverChain(
    private val mode: Int,
    private val observer1: (Any?) -> Unit,
    private val observer2: (Any?) -> Unit
) : (Any?) -> Any? {

    /**
     * Mode 0 returns a Snapshot; every other mode returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        // p1 must be a SnapshotIdSet, or the cast throws ClassCastException.
        0 -> {
            // Create a snapshot with a freshly taken id and the given invalid set
            val invalid = p1 as SnapshotIdSet
            // Post-increment under the lock gives each caller a distinct id: with nextSnapshotId
            // at 5, this snapshot gets 5 and the counter becomes 6.
            val newId = synchronized(SnapshotState.lock) { SnapshotState.nextSnapshotId++ }
            Snapshot(newId, invalid, observer1, observer2)
        }
        1 -> {
            // Call observer1, then observer2
            observer1.invoke(p1)
            // Runs only if observer1 returned normally.
            observer2.invoke(p1)
            Unit
        }
        else -> {
            observer1.invoke(p1)
            observer2.invoke(p1)
            Unit
        }
    }
}
