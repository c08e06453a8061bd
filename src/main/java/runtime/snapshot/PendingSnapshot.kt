package runtime.snapshot

/**
 * A snapshot derived from a parent snapshot. Applying it merges its changes into the parent.
 *
 * Extends [Snapshot] with a reference to the parent snapshot. On construction, calls
 * [Snapshot.nestedActivate] on the parent; on disposal, calls [Snapshot.nestedDeactivate].
 */
class PendingSnapshot(
    id: Long,
    invalidIds: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val parent: Snapshot
) : Snapshot(id, invalidIds, readObserver, writeObserver) {

    /** Tracks whether [Snapshot.nestedDeactivate] has been called for this pending snapshot. */
    var released = false

    /**
     * Each construction counts once as active on the parent; released makes sure it is undone only
     * once.
     */
    init {
        // Register this snapshot as an active nested snapshot of the parent
        parent.nestedActivate()
    }

    override fun dispose() {
        if (!disposed) {
            super.dispose()
            // Deactivation may already have happened in takeNestedSnapshot, so it is skipped then.
            if (!released) {
                released = true
                parent.nestedDeactivate()
            }
        }
    }

    override fun takeNestedSnapshot(): SnapshotApplyResult {
        // A closed or disposed parent cannot take changes, so nothing is merged and this snapshot
        // is left unchanged.
        return if (parent.closed || parent.disposed) {
            SnapshotEmpty()
        } else {
            val modified = modified
            val currentId = id
            val mergedReadOnlyIds = if (modified != null) {
                SnapshotState.copyMap(parent.invalidIds(), this, parent.readOnlyId())
            } else null

            synchronized(SnapshotState.lock) {
                SnapshotState.registerSnapshot(this)
                // An empty modified set is handled like a null one.
                if (modified != null && modified.size != 0) {
                    val merged = mergeChildren(parent.invalidIds(), modified, mergedReadOnlyIds, parent.readOnlyId())
                    // On a merge failure it returns at once, leaving this snapshot open and still
                    // active on the parent.
                    if (merged != SnapshotApplySuccess) return merged
                    val parentParent = parent.nestedSnapshotOrNull()
                    if (parentParent != null) {
                        // Add the modified records to the parent's set
                        parentParent.addAll(modified)
                    } else {
                        // The parent has no set yet: hand this one over
                        parent.abortChild(modified)
                        // The parent now owns the set, so this snapshot drops its reference.
                        this.modified = null
                    }
                } else {
                    closeAndReleasePinning()
                }
                if (parent.invalidIds() < currentId)
                    parent.advance()
                // The parent's invalid set becomes its read-only ids minus currentId and minus
                // this snapshot's previous ids.
                parent.setInvalid(parent.readOnlyId().clear(currentId).andNot(previousIds))
                parent.recordChild(currentId)
                // Move this snapshot's pinning handle to the parent
                val handle = pinningHandle
                // -1 marks the handle as moved, so it is passed on only once.
                pinningHandle = -1
                if (handle >= 0) {
                    parent.pinnedSnapshots = parent.pinnedSnapshots + handle
                }
                synchronized(SnapshotState.lock) {
                    parent.previousIds = parent.previousIds.or(previousIds)
                }
                val pinned = pinnedSnapshots
                if (pinned.isNotEmpty()) {
                    val parentPinned = parent.pinnedSnapshots
                    // When the parent has none, this list is taken as is instead of being
                    // concatenated.
                    parent.pinnedSnapshots = if (parentPinned.isNotEmpty()) parentPinned + pinned else pinned
                }
            }
            // Set after the lock is released, just before the parent is deactivated.
            closed = true
            if (!released) {
                released = true
                parent.nestedDeactivate()
            }
            SnapshotApplySuccess
        }
    }
}
