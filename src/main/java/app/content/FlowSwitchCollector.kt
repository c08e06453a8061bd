/*
 * A single FlowCollector covers several flow behaviours, chosen by the integer kind and driven by
 * three untyped slots whose meaning depends on that kind. The typed constructors fill the slots
 * for kinds 1 to 5, while the four-argument constructor supplies any other kind, including 0 and
 * 6. Each emit casts the slots back to the types its constructor stored, so a slot of the wrong
 * type fails only at emit time. State that changes across emissions lives in the Ref objects or
 * Compose states passed in, since the fields themselves never change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.content

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableState
import app.flowext.LatestCancellationException
import app.gesture.OffsetEvent
import app.model.FlowInfo
import app.model.PromptItem
import app.prompt.DirectFlowTarget
import app.prompt.FlowTarget
import app.prompt.ItemKind
import app.prompt.LinkedFlowTarget
import app.prompt.PromptRecord
import app.ui.ComparisonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** One collector shared by several flow operators; [kind] selects what [emit] does. */
class FlowSwitchCollector : FlowCollector<Any?> {
    /**
     * Values above 6 and any unlisted value fall through to the final comparison branch of emit.
     */
    val kind: Int
    val second: Any?
    val third: Any?
    val first: Any?

    constructor(flow: DistinctFlowImpl<*>, previousKey: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) {
        kind = 2
        second = flow
        third = previousKey
        first = collector
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 3
        second = matched
        first = collector
        third = predicate
    }

    constructor(consumed: Ref.IntRef, collector: FlowCollector<Any?>, ownershipMarker: Any?) {
        kind = 4
        second = consumed
        first = collector
        third = ownershipMarker
    }

    constructor(job: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) {
        kind = 1
        first = job
        second = scope
        third = block
    }

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 5
        first = context
        // The thread context elements are computed once here, and the same object is passed to
        // withContextUndispatched on every emit.
        second = threadContextElements(context)
        // Wrapping the emit call gives third the suspend-function type that kind 5 casts it back
        // to.
        val emitRef: suspend (Any?) -> Unit = { collector.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val owner = second as ObserveFlow
                val downstream = first as FlowCollector<Any?>
                val records = value as List<PromptRecord>
                val items = records.map { record ->
                    val target = runCatching {
                        /**
                         * A null typeJson throws inside runCatching just as bad JSON does, so both
                         * give a null target and the name "Unknown".
                         */
                        owner.json.decodeFromString(FlowTarget.serializer(), record.typeJson!!)
                    }.getOrNull()
                    val flows = third as Iterable<FlowInfo>
                    // A target whose flowId matches no FlowInfo also ends as "Unknown" through the
                    // elvis below.
                    val secondaryName = when (target) {
                        is DirectFlowTarget -> flows.firstOrNull { it.id == target.flowId }?.name
                        is LinkedFlowTarget -> flows.firstOrNull { it.id == target.flowId }?.name
                        null -> "Unknown"
                    } ?: "Unknown"
                    // The load call runs once per record, before each read of the labels cache.
                    owner.labels.load()
                    PromptItem(
                        record.id, record.origin, record.name, record.description,
                        secondaryName, ItemKind.PROMPT, owner.labels.cache[record.id], record.enabled
                    )
                }
                downstream.emit(items)
            }

            1 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // Joining after the cancel means the new block starts only after the previous one
                // has finished, so two blocks never overlap for this job reference.
                if (previous != null) {
                    previous.cancel(LatestCancellationException())
                    previous.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED starts the block on the current thread at once and runs it until
                // its first suspension.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }

            2 -> {
                val previousKey = third as Ref.ObjectRef<Any?>
                val distinct = second as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                // The NULL sentinel means nothing has passed yet, so the first value always
                // passes. Later values pass only when their key isn't equivalent to the last
                // passed key; for example, with an identity key, 1, 1, 2 emits 1 and 2.
                if (previous === NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (first as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                val collector = first as FlowCollector<Any?>
                // Once the flag is set, every later value passes without the predicate being
                // called.
                if ((second as Ref.BooleanRef).element) {
                    collector.emit(value)
                    return
                }
                // Values are dropped while the predicate returns true, and the first false sets
                // the flag. For example, the predicate "below 3" on 1, 2, 3, 1 emits 3 and then 1.
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.BooleanRef).element = true
                    collector.emit(value)
                }
            }

            4 -> {
                // The count is raised before the test, so any value whose raised count is 1 or
                // more goes to emitAbort with third as the marker. Only a value whose raised count
                // is below 1 is emitted normally.
                val consumed = ++(second as Ref.IntRef).element
                val collector = first as FlowCollector<Any?>
                if (consumed >= 1) {
                    return collector.emitAbort(value, third as Any)
                }
                collector.emit(value)
            }

            5 -> {
                // The wrapped downstream emit runs in the stored context with the precomputed
                // elements, without a dispatch.
                withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
            }

            6 -> {
                val event = value as OffsetEvent
                // An offset event sets the flag and records its offset only while the list holds
                // more than one entry; otherwise the event is ignored.
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as MutableFloatState).floatValue = event.offset
                }
            }

            else -> {
                // A true value applies the function held in third's state to the source's current
                // value and the target's value. A false value stores false without calling that
                // function.
                val matches = if (value as Boolean) {
                    val predicate = (third as MutableState<*>).value as (Any?, Any?) -> Any?
                    val state = second as ComparisonState
                    predicate(state.source.current(), state.target.value) as Boolean
                } else {
                    false
                }
                (first as SnapshotMutableState<Boolean>).value = matches
            }
        }
    }
}
