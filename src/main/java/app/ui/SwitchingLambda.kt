/*
 * A single two-argument function object whose invoke dispatches on caseIndex to one of sixteen
 * numbered branches or a default one, casting the captured first and second values to whatever
 * that branch needs. Most branches receive a Composer2 and an Int flags word. They skip when the
 * flags and composer say nothing changed; otherwise they emit a layout node, run captured content,
 * or remember a lambda keyed on a captured value. The other branches handle a float delta, a draw
 * layer, semantics sync, pointer tracking, or measuring. Case 13 builds a nested case-12 instance
 * to subcompose content.
 */
package app.ui

import app.ui.dispatch.Composer2
import app.ui.dispatch.ComposerOps
import app.ui.dispatch.CompositionEmpty
import app.ui.dispatch.EmptyValue
import app.ui.dispatch.MutableStateHolder
import app.ui.dispatch.RuntimeChecks
import app.ui.dispatch.ValueSource
import blocks.ComposableBlock
import changes.DeactivateOp
import dimens.Dimensions
import effects.SlotDisposeLambda
import geometry.PackedOffset
import graphics.DrawSurface
import input.DeltaConsumer
import input.PressEvent
import input.PressSource
import kotlin.jvm.internal.Ref
import layers.LayerHandle
import layout.DrawBlock
import layout.DrawLayerNode
import layout.NodeOwners
import layout.NodeSetters
import layout.ReadCallbacks
import layoutkit.Arrangements
import layoutkit.ColumnContentScope
import layoutkit.ColumnPolicies
import layoutkit.ConstraintScope
import layoutkit.Filler
import layoutkit.InsetPadding
import layoutkit.InsetsSource
import layoutkit.Paddings
import layoutkit.RowContentScope
import layoutkit.RowPolicies
import lists.ItemContent
import lists.ItemMeasureScope
import lists.ItemRenderer
import lists.ItemScope
import lists.ItemSlot
import lists.ItemSource
import material.ContentState
import material.EdgeSpacing
import material.IndicatorColors
import material.ShapeTokens
import material.SideSpacing
import material.SizeDefaults
import material.StyleProvider
import material.TypeSet
import measure.ActiveHolder
import measure.MeasureOutcome
import measure.SlotPolicy
import measure.SlotScope
import modifier.Alignments
import modifier.Materializer
import modifier.Modifier2
import nodes.KeyWriter
import overlay.OverlayCallbacks
import overlay.OverlayLambda
import overlay.OverlayLayout
import overlay.OverlayMeasurePolicy
import platform.NodeTracker
import platform.OwnerView
import pointer.PointerChange
import semantics.SemanticsEntry
import semantics.SemanticsMarker
import sync.NodeSync
import text.TextBlocks
import tracking.MotionTracking
import units.ConstraintsBox
import util.StoreWriter
import velocity.MotionTracker

/** Two-argument callback whose behaviour is selected by [caseIndex]. */
class SwitchingLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Values 0 to 15 each have their own branch. Any other value falls
     * to the default branch, which treats first as a ComposableBlock and second as an ItemScope.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Both captured operands have types fixed only by caseIndex, and each branch casts them. A
     * pair that does not match its case throws ClassCastException at invoke time, not at
     * construction.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, caseIndex: Int) {
        // This general constructor stores the case exactly as given; callers must pair it with
        // operands of the matching types.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * This constructor always builds the padded-column case 6, with insets stored as first and the
     * content block stored as second.
     */
    constructor(flag: Boolean, insets: InsetsSource, content: ComposableBlock) {
        this.caseIndex = 6
        this.first = insets
        this.second = content
    }

    /**
     * The meaning of arg1 and arg2 depends on the case. Every branch returns Unit except 13 and
     * 15, which return the measure result they compute.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val empty = CompositionEmpty.VALUE
        val modifier = Modifier2
        // Unit doubles as the return value, as the subcomposition slot id in case 13, and as the
        // signal offered to the change channel in case 10.
        val result = Unit
        val capturedSecond = this.second
        val capturedFirst = first
        when (caseIndex) {
            // arg1 is a running total, and the FloatRef records how much of it has already been
            // forwarded. Only the new difference is offered, and the ref advances by what the
            // consumer accepted, so any remainder is offered again next call. Example: ref 3 and
            // arg1 5 give delta 2; if 1.5 is used, ref becomes 4.5; a later call with arg1 5
            // offers 0.5.
            0 -> {
                val current = (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val consumed = capturedFirst as Ref.FloatRef
                val delta = current - consumed.element
                val used = ((capturedSecond as FloatMapper).target as DeltaConsumer).consume(delta)
                consumed.element += used
                return result
            }
            1 -> {
                val composer = arg1 as Composer2
                val flags = (arg2 as Number).toInt()
                // Bit 0 of the flags and whether the low two bits differ from 2 decide whether
                // this group must run; when it need not, the else branch skips to the group end.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val value = ((capturedFirst as ActiveHolder).activeState as MutableStateHolder).value as Boolean
                    val active = value
                    // The group is keyed by the active flag, so toggling it switches to a
                    // different group instead of reusing the old one.
                    composer.startKeyedGroup(value)
                    val activeChanged = composer.changedFlag(active)
                    if (active) {
                        (capturedSecond as (Composer2, Int) -> Unit).invoke(composer, 0)
                    } else {
                        // Deactivation requires that no nodes have been emitted in this group yet.
                        if (composer.nodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting there is nothing to deactivate, so inactive content
                        // simply emits nothing.
                        if (!composer.inserting) {
                            if (!activeChanged) {
                                composer.skipCurrentGroup()
                            } else {
                                // The group bounds are read before skipGroup advances the reader
                                // past them.
                                val reader = composer.reader
                                val start = reader.groupStart
                                val end = reader.groupEnd
                                val writer = composer.changeWriter
                                // Pending writer changes are flushed first, so the deactivation op
                                // is recorded after them.
                                writer.flush(false)
                                val changes = writer.changeList
                                val op = DeactivateOp
                                changes.operations.push(op)
                                // Invalidations inside the deactivated group are dropped so they
                                // do not trigger recomposition of content that is no longer
                                // active.
                                RuntimeChecks.removeRange(composer.invalidations, start, end)
                                composer.reader.skipGroup()
                            }
                        }
                    }
                    // Reuse mode ends once the reader is back at the parent that started it; -1
                    // marks that no group is being reused.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    // Closes the keyed group opened above, on both the active and the inactive
                    // path.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            2 -> {
                val surface = arg1 as DrawSurface
                val layer = arg2 as LayerHandle
                val drawNode = capturedFirst as DrawLayerNode
                // Drawing proceeds only for an attached node; a detached node just sets
                // drawPending and keeps its previous surface and layer.
                if (drawNode.layoutNode.isAttached()) {
                    drawNode.surface = surface
                    drawNode.layer = layer
                    val snapshotObserver = (NodeOwners.requireOwner(drawNode.layoutNode) as OwnerView).snapshotObserver
                    val defaultStyle = DrawLayerNode.DEFAULT_STYLE
                    // The draw block runs under snapshot observation with the draw callbacks, so
                    // state it reads is tracked against this node.
                    snapshotObserver.observeReads(drawNode, ReadCallbacks.DRAW, capturedSecond as DrawBlock)
                    drawNode.drawPending = false
                } else {
                    drawNode.drawPending = true
                }
                return result
            }
            3 -> {
                val composer = arg1 as Composer2
                // Low flag bits equal to 2 plus a skipping composer mean the inputs are unchanged,
                // so the whole group is skipped; cases 4 to 7 use the same test.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a sized, padded modifier for a row whose children are laid out by a
                    // horizontal arrangement and row alignment.
                    val padded = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.a(modifier, SizeDefaults.WIDTH, SizeDefaults.HEIGHT),
                        capturedFirst as Paddings
                    )
                    val policy = RowPolicies.measurePolicy(Arrangements.HORIZONTAL, Alignments.ROW, composer, 54)
                    val key = composer.compoundKey
                    val locals = composer.currentLocals()
                    val materialized = Materializer.materialize(composer, padded)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Node emission must follow this order: startNode, create or reuse the node,
                    // apply the policy, locals, key and modifier setters, run the children, then
                    // end(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerOps.update(composer, policy, NodeSetters.SET_POLICY)
                    ComposerOps.update(composer, locals, NodeSetters.SET_LOCALS)
                    val setKey = NodeSetters.SET_KEY
                    // The compound key is written only for a new node or when the remembered key
                    // differs, which avoids redundant writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != key) {
                        KeyWriter.write(key, composer, key, setKey)
                    }
                    ComposerOps.update(composer, materialized, NodeSetters.SET_MODIFIER)
                    // The content runs with the row scope and a flags value of 6.
                    val scope = RowContentScope
                    (capturedSecond as ComposableBlock).invoke(scope, composer, 6)
                    composer.end(true)
                }
                return result
            }
            4 -> {
                val composer = arg1 as Composer2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Content runs inside the style taken from the captured TypeSet.
                    StyleProvider.provide((capturedFirst as TypeSet).style, capturedSecond as ComposableBlock, composer, 0)
                }
                return result
            }
            5 -> {
                val composer = arg1 as Composer2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is tagged "indicator" before the remembered state block is
                    // attached.
                    val tagged = androidx.compose.ui.layout.a_2.c(modifier, "indicator")
                    val source = capturedFirst as ValueSource
                    val sourceChanged = composer.changed(source)
                    var block = composer.rememberedValue()
                    // The StateLambda is rebuilt when the source changed or nothing has been
                    // remembered yet (the empty sentinel); otherwise the remembered instance is
                    // reused.
                    if (sourceChanged || block === empty) {
                        block = StateLambda(source, 18)
                        composer.updateRememberedValue(block)
                    }
                    val layered = androidx.compose.ui.graphics.a_2.a(tagged, block as (Any?) -> Any?)
                    // The indicator colour and a shape from ShapeTokens are applied before
                    // Filler.place emits the element.
                    val color = (capturedSecond as IndicatorColors).color
                    val base = Dimensions.BASE
                    Filler.place(androidx.compose.foundation.a_2.b(layered, color, ShapeTokens.shape(5, composer)), composer, 0)
                }
                return result
            }
            6 -> {
                val composer = arg1 as Composer2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the column counterpart of case 3: start and end spacing, then insets
                    // padding, then a vertical arrangement with column alignment.
                    val padded = InsetPadding.pad(
                        androidx.compose.foundation.layout.c_2.m(modifier, SideSpacing.START, 0.0f, EdgeSpacing.END, 10).then(modifier),
                        capturedFirst as InsetsSource
                    )
                    val policy = ColumnPolicies.measurePolicy(Arrangements.VERTICAL, Alignments.COLUMN, composer, 0)
                    val key = composer.compoundKey
                    val locals = composer.currentLocals()
                    val materialized = Materializer.materialize(composer, padded)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerOps.update(composer, policy, NodeSetters.SET_POLICY)
                    ComposerOps.update(composer, locals, NodeSetters.SET_LOCALS)
                    val setKey = NodeSetters.SET_KEY
                    if (composer.inserting || composer.rememberedValue() != key) {
                        KeyWriter.write(key, composer, key, setKey)
                    }
                    ComposerOps.update(composer, materialized, NodeSetters.SET_MODIFIER)
                    // The content runs with the column scope and a flags value of 6.
                    val scope = ColumnContentScope
                    (capturedSecond as ComposableBlock).invoke(scope, composer, 6)
                    composer.end(true)
                }
                return result
            }
            7 -> {
                val composer = arg1 as Composer2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured ContentState is passed to the captured composable with flags 0.
                    val state = capturedSecond as ContentState
                    (capturedFirst as (ContentState, Composer2, Int) -> Unit).invoke(state, composer, 0)
                }
                return result
            }
            8 -> {
                val composer = arg1 as Composer2
                val flags = (arg2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val args = arrayOfNulls<Any?>(0)
                    // Both captured strings are rendered with an empty format-argument array.
                    TextBlocks.render(capturedFirst as String, capturedSecond as String, composer, args)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            9 -> {
                val composer = arg1 as Composer2
                val flags = (arg2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Semantics are attached first, then the remembered overlay block, then alpha,
                    // so they wrap the modifier in that order.
                    val marked = SemanticsMarker.mark(modifier, false, OverlayCallbacks.SEMANTICS)
                    val overlay = capturedFirst as OverlayLayout
                    // changedInstance compares by identity, so a new OverlayLayout object rebuilds
                    // the OverlayLambda even if it is equal to the previous one.
                    val overlayChanged = composer.changedInstance(overlay)
                    var block = composer.rememberedValue()
                    if (overlayChanged || block === empty) {
                        block = OverlayLambda(overlay, 1)
                        composer.updateRememberedValue(block)
                    }
                    val faded = StoreWriter.withAlpha(
                        androidx.compose.ui.layout.a_2.e(marked, block as (Any?) -> Any?),
                        if (overlay.getCanCalculatePosition()) 1.0f else 0.0f
                    )
                    // The content lambda is unwrapped from the captured EmptyValue holder before
                    // the node is emitted around it.
                    val content = (capturedSecond as EmptyValue).value as (Composer2, Int) -> Unit
                    val policy = OverlayMeasurePolicy
                    val key = composer.compoundKey
                    val locals = composer.currentLocals()
                    val materialized = Materializer.materialize(composer, faded)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerOps.update(composer, policy, NodeSetters.SET_POLICY)
                    ComposerOps.update(composer, locals, NodeSetters.SET_LOCALS)
                    val setKey = NodeSetters.SET_KEY
                    if (composer.inserting || composer.rememberedValue() != key) {
                        KeyWriter.write(key, composer, key, setKey)
                    }
                    ComposerOps.update(composer, materialized, NodeSetters.SET_MODIFIER)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            10 -> {
                val index = (arg1 as Number).toInt()
                val entry = arg2 as SemanticsEntry
                val tracker = capturedFirst as NodeTracker
                // Entries whose id the tracker already holds are ignored. All other entries are
                // handled, and Unit is then offered to the sync's change channel.
                if (!tracker.tracked.contains(entry.id)) {
                    val sync = capturedSecond as NodeSync
                    sync.handle(index, entry)
                    sync.changes.offer(result)
                }
                return result
            }
            11 -> {
                val change = arg1 as PointerChange
                val position = (arg2 as PackedOffset).packed
                // Every change is recorded in the motion tracker first. A PressEvent carrying the
                // packed position is offered only when the press source has an events channel.
                MotionTracking.record(capturedFirst as MotionTracker, change)
                val events = (capturedSecond as PressSource).events
                if (events != null) {
                    events.offer(PressEvent(position))
                }
                return result
            }
            12 -> {
                val composer = arg1 as Composer2
                val flags = (arg2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (capturedFirst as ComposableBlock).invoke(capturedSecond as ConstraintScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            13 -> {
                val slotScope = arg1 as SlotScope
                val packed = (arg2 as ConstraintsBox).packed
                // The slot scope and the incoming constraints are combined so that the subcomposed
                // content can read them.
                val scope = ConstraintScope(slotScope, packed)
                // The arguments are ordered content then scope so that case 12's casts match.
                val nested = SwitchingLambda(capturedSecond as ComposableBlock, scope, 12)
                // Subcomposition uses Unit as its slot id, so every measure pass reuses the same
                // slot.
                val measurables = slotScope.subcompose(result, ComposableBlock(-1945019079, nested, true))
                // The same packed constraints go to the policy, which produces the value this case
                // returns.
                return (capturedFirst as SlotPolicy).measure(slotScope, measurables, packed)
            }
            14 -> {
                val composer = arg1 as Composer2
                val flags = (arg2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val source = capturedFirst as ItemSource
                    val content = source.provider.invoke() as ItemContent
                    val slot = capturedSecond as ItemSlot
                    var index = slot.index
                    val count = content.itemCount()
                    val key = slot.key
                    // The cached index is stale when it is out of range or now holds another key.
                    if (index >= count || content.keyAt(index) != key) {
                        index = content.indexOf(key)
                        if (index != -1) {
                            // A key that is not found leaves the slot's stored index unchanged,
                            // and the empty group below is emitted instead.
                            slot.index = index
                        }
                    }
                    if (index != -1) {
                        // Distinct group keys keep the rendered path and the empty path from
                        // sharing composition state.
                        composer.startGroup(-660404355)
                        ItemRenderer.render(content, source.holder, index, slot.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startGroup(-660169871)
                        composer.end(false)
                    }
                    // The dispose lambda is remembered per slot instance. The effect is keyed on
                    // the item key, so it restarts when the key changes.
                    val slotChanged = composer.changedInstance(slot)
                    var block = composer.rememberedValue()
                    if (slotChanged || block === empty) {
                        block = SlotDisposeLambda(slot, 25)
                        composer.updateRememberedValue(block)
                    }
                    ComposerOps.disposableEffect(key, block as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            15 -> {
                val slotScope = arg1 as SlotScope
                val packed = (arg2 as ConstraintsBox).packed
                // The item source and slot scope are combined so that the captured measure
                // function receives an item-aware scope.
                val itemScope = ItemMeasureScope(capturedFirst as ItemSource, slotScope)
                val box = ConstraintsBox(packed)
                // The result is cast to MeasureOutcome and returned as this case's measure result.
                return (capturedSecond as (Any?, Any?) -> Any?).invoke(itemScope, box) as MeasureOutcome
            }
            else -> {
                val composer = arg1 as Composer2
                val flags = (arg2 as Number).toInt()
                // This default branch serves any caseIndex outside 0 to 15, running first as a
                // block inside the captured ItemScope.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (capturedFirst as ComposableBlock).invoke(capturedSecond as ItemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
