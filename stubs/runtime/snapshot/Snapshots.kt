// Stand-in for Compose runtime's snapshot system under humanized names (runtime.snapshot): snapshots
// with ids, their sets of invalid ids (SnapshotIdSet), nested snapshots that apply their writes into
// the parent, and the global lock, id counter and write observers (SnapshotState). No state records
// are kept (the composer R2.n keeps its own states): for each written object only the snapshot that
// applied its last write is known, and an apply fails when this snapshot did not see that write.
package runtime.snapshot

import java.util.WeakHashMap

/** Ids below [base] in [words] (ascending), base..base+63 as bits of [low], base+64..base+127 of [high]. */
class SnapshotIdSet(@JvmField val high: Long, @JvmField val low: Long, @JvmField val base: Long, @JvmField val words: LongArray?) {
    fun ids(): List<Long> = sequence { with(SnapshotSequence(this@SnapshotIdSet)) { run() } }.toList()

    fun get(id: Long): Boolean = id in ids()

    fun set(id: Long) = of(ids() + id)

    fun clear(id: Long) = of(ids() - id)

    fun or(other: SnapshotIdSet) = of(ids() + other.ids())

    fun andNot(other: SnapshotIdSet) = of(ids() - other.ids().toSet())

    companion object {
        @JvmField
        val EMPTY = SnapshotIdSet(0, 0, 0, null)

        fun of(ids: Collection<Long>): SnapshotIdSet {
            val sorted = ids.distinct().sorted()
            if (sorted.isEmpty()) return EMPTY
            // The bits end at the 64-aligned block that holds the highest id.
            val base = maxOf(0L, (sorted.last() / 64 + 1) * 64 - 128)
            var low = 0L
            var high = 0L
            val below = ArrayList<Long>()
            for (id in sorted) {
                val offset = id - base
                when {
                    offset < 0 -> below.add(id)
                    offset < 64 -> low = low or (1L shl offset.toInt())
                    else -> high = high or (1L shl (offset - 64).toInt())
                }
            }
            return SnapshotIdSet(high, low, base, if (below.isEmpty()) null else below.toLongArray())
        }
    }
}

abstract class SnapshotApplyResult

object SnapshotApplySuccess : SnapshotApplyResult()

/** The apply failed; the snapshot stays open. */
class SnapshotEmpty : SnapshotApplyResult()

object SnapshotState {
    @JvmField val lock = Any()
    @JvmField val globalWriteObservers = ArrayList<(Any?) -> Unit>()
    @JvmField var nextSnapshotId = 1L
    var openSnapshots = SnapshotIdSet.EMPTY

    /** The snapshot whose apply made the last write of each object. */
    val lastWriter = WeakHashMap<Any, Long>()

    /** validateOpen: the snapshot must not be closed yet. */
    fun registerSnapshot(snapshot: Snapshot) = check(openSnapshots.get(snapshot.id)) { "Snapshot is not open" }

    /** Merges ahead of an apply: no state records are kept, so there is nothing to merge. */
    fun copyMap(targetId: Long, snapshot: Snapshot, targetInvalid: SnapshotIdSet): Map<Any, Any>? = null
}

open class Snapshot(id: Long, invalid: SnapshotIdSet, val readObserver: ((Any) -> Unit)?, val writeObserver: ((Any) -> Unit)?) {
    var id = id
        private set
    private var invalid = invalid
    private var nestedActive = 0
    var modified: MutableSet<Any>? = null
    var disposed = false
    var closed = false
    var previousIds = SnapshotIdSet.EMPTY
    var pinnedSnapshots = IntArray(0)

    /** This snapshot's pin on the oldest id it reads (none here, -1, unless a child hands one over). */
    var pinningHandle = -1

    init {
        synchronized(SnapshotState.lock) { SnapshotState.openSnapshots = SnapshotState.openSnapshots.set(id) }
    }

    /** The id a child's apply merges into. */
    fun invalidIds(): Long = id

    /** The ids this snapshot does not see. */
    fun readOnlyId(): SnapshotIdSet = invalid

    fun setInvalid(set: SnapshotIdSet) {
        invalid = set
    }

    fun nestedActivate() {
        nestedActive++
    }

    fun nestedDeactivate() {
        check(nestedActive > 0) { "no pending nested snapshots" }
        nestedActive--
    }

    fun nestedSnapshotOrNull(): MutableSet<Any>? = modified

    /** Takes over a child's set of written objects. */
    fun abortChild(set: MutableSet<Any>) {
        modified = set
    }

    /** Moves this snapshot to a new id, so that it sees what was applied before it. */
    fun advance() {
        synchronized(SnapshotState.lock) {
            recordChild(id)
            SnapshotState.openSnapshots = SnapshotState.openSnapshots.clear(id)
            id = SnapshotState.nextSnapshotId++
            SnapshotState.openSnapshots = SnapshotState.openSnapshots.set(id)
        }
    }

    fun recordChild(childId: Long) {
        previousIds = previousIds.set(childId)
    }

    fun closeAndReleasePinning() {
        synchronized(SnapshotState.lock) { SnapshotState.openSnapshots = SnapshotState.openSnapshots.clear(id) }
        pinningHandle = -1
    }

    /**
     * Applies the written objects into the target (the snapshot [targetId] that does not see
     * [targetInvalid]): it fails when the target sees a write of one of them that this snapshot did
     * not see.
     */
    fun mergeChildren(targetId: Long, written: Set<Any>, merged: Map<Any, Any>?, targetInvalid: SnapshotIdSet): SnapshotApplyResult {
        fun visible(writer: Long, to: Long, invalid: SnapshotIdSet) = writer <= to && !invalid.get(writer)
        for (state in written) {
            val writer = SnapshotState.lastWriter[state] ?: continue
            if (visible(writer, targetId, targetInvalid) && !visible(writer, id, invalid) && !previousIds.get(writer)) {
                return SnapshotEmpty()
            }
        }
        for (state in written) SnapshotState.lastWriter[state] = id
        return SnapshotApplySuccess
    }

    open fun dispose() {
        if (!disposed) {
            disposed = true
            closeAndReleasePinning()
        }
    }

    /** Applies a snapshot taken from the global state: its writes become global. */
    open fun takeNestedSnapshot(): SnapshotApplyResult {
        synchronized(SnapshotState.lock) {
            SnapshotState.registerSnapshot(this)
            val written = modified
            if (written != null && written.isNotEmpty()) {
                val result = mergeChildren(SnapshotState.nextSnapshotId, written, null, SnapshotState.openSnapshots.clear(id))
                if (result != SnapshotApplySuccess) return result
            }
            closeAndReleasePinning()
        }
        closed = true
        return SnapshotApplySuccess
    }
}
