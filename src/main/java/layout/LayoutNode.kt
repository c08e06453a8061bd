/*
 * A layout node that measures and answers intrinsic queries by handing itself and its wrapped node
 * to measurePolicy. It may also keep a ForwardingMeasurable that runs the same policy against the
 * wrapped node's delegate. The policy must also be a LayoutConfig, and its flags are checked at
 * construction and on updateMeasurePolicy. Placement records the position and, unless shallow,
 * calls onPlaced and invalidates the layer. Drawing draws the wrapped node first and, when the
 * owner view asks for it, outlines the measured bounds.
 */
package layout

import drawing.DrawScope
import graphics.Canvas
import graphics.Color
import graphics.newPaint
import measurement.AlignmentLine
import measurement.MeasuredElement
import modifier.LayoutConfig
import platform.OwnerView

class LayoutNode(
    props: LayoutNodeSpec,
    measurePolicy: MeasurePolicy,
) : LayoutNodeWrapper(props) {

    var measurePolicy: MeasurePolicy = measurePolicy

    /**
     * Built up front only when props has a lookahead root; otherwise it stays null until
     * ensureDelegate creates it.
     */
    var intrinsicsDelegate: ForwardingMeasurable? = props.lookaheadRoot?.let { ForwardingMeasurable(this) }

    init {
        // Policies whose node carries flag 0x200 are rejected
        if (((measurePolicy as LayoutConfig).config.flags and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    override val layoutConfig: LayoutConfig
        get() = (measurePolicy as LayoutConfig).config

    override fun ensureDelegate() {
        if (intrinsicsDelegate == null) {
            intrinsicsDelegate = ForwardingMeasurable(this)
        }
    }

    override fun getDelegate(): MeasureDelegate? = intrinsicsDelegate

    fun updateMeasurePolicy(value: MeasurePolicy) {
        // The flag check runs only when the value differs from the current policy, so setting the
        // same policy again never throws. A policy that is not a LayoutConfig fails on the cast
        // itself.
        if (value != this.measurePolicy && ((value as LayoutConfig).config.flags and 0x200) != 0) {
            throw ClassCastException()
        }
        this.measurePolicy = value
    }

    override fun minIntrinsicWidth(height: Int): Int = this.measurePolicy.minIntrinsicWidth(this, this.wrapped!!, height)

    override fun minIntrinsicHeight(width: Int): Int = this.measurePolicy.minIntrinsicHeight(this, this.wrapped!!, width)

    override fun maxIntrinsicWidth(height: Int): Int = this.measurePolicy.maxIntrinsicWidth(this, this.wrapped!!, height)

    override fun measure(constraints: Long): MeasuredElement {
        checkConstraints(constraints)
        // The policy's measure result is applied through placeSelf, then the layer is invalidated
        // so the new size is redrawn.
        placeSelf(measurePolicy.measure(this, this.wrapped!!, constraints))
        this.invalidateLayer()
        return this
    }

    override fun maxIntrinsicHeight(width: Int): Int = this.measurePolicy.maxIntrinsicHeight(this, this.wrapped!!, width)

    override fun placeAt(position: Long, zIndex: Float, layerBlock: (Any?) -> Unit) {
        performPlace(position, zIndex, layerBlock)

        // A shallow placement only records position, z-index and layer block; the placed callback
        // and the layer invalidation are skipped.
        if (!isShallowPlaced) {
            onPlaced()
            layer().invalidate()
            this.wrapped!!
        }
    }

    override fun drawBounds(canvas: Canvas, drawScope: DrawScope) {
        this.wrapped!!.draw(canvas, drawScope)

        if ((requireOwner(nodeSpec) as OwnerView).showLayoutBounds) {
            // width is packed in the high 32 bits, height in the low 32 bits
            val size = this.measuredSize
            // The half-pixel inset keeps the one-pixel stroke inside the node; a size of 100 by 50
            // draws from (0.5, 0.5) to (99.5, 49.5).
            canvas.drawRect(0.5f, 0.5f, (size shr 32).toInt() - 0.5f, (size and 0xffffffffL).toInt() - 0.5f, boundsPaint)
        }
    }

    override fun alignmentLineOf(alignmentLineType: AlignmentLine): Int {
        // With a delegate, only its cached alignment lines are consulted, and a line it lacks
        // yields Int.MIN_VALUE. AlignmentLines.calculate runs only when there is no delegate at
        // all.
        val alignment = intrinsicsDelegate?.let { renderer ->
            val ds = renderer.alignmentLines
            val dsIdx = ds.indexOf(alignmentLineType)
            if (dsIdx >= 0) ds.values[dsIdx] else Int.MIN_VALUE
        } ?: AlignmentLines.calculate(this, alignmentLineType)

        return alignment
    }

    companion object {
        /**
         * Shared by every node, so outlines all use the same blue one-pixel paint with style 1.
         */
        val boundsPaint = newPaint().apply {
            color = Color.Blue
            strokeWidth = 1f
            style = 1
        }
    }
}
