/*
 * Measures on behalf of a LayoutNode. It runs that node's measurePolicy with itself as the
 * measuring scope and the wrapped node's delegate as the child, not the wrapped node itself. Every
 * call needs node.wrapped and its delegate to be non-null, otherwise the !! throws. measure
 * records the policy's result with setMeasuredSize and returns this delegate, so callers keep
 * measuring through the delegate chain.
 */
package layout

import measurement.AlignmentLine
import measurement.MeasuredElement
import units.Constraints

class ForwardingMeasurable(val node: LayoutNode) : MeasureDelegate(node) {

    override fun minIntrinsicWidth(height: Int): Int = this.node.measurePolicy.minIntrinsicWidth(this, this.node.wrapped!!.getDelegate()!!, height)

    override fun minIntrinsicHeight(width: Int): Int = node.measurePolicy.minIntrinsicHeight(this, this.node.wrapped!!.getDelegate()!!, width)

    override fun maxIntrinsicWidth(height: Int): Int = node.measurePolicy.maxIntrinsicWidth(this, this.node.wrapped!!.getDelegate()!!, height)

    override fun measure(constraints: Long): MeasuredElement {
        checkConstraints(constraints)
        Constraints(constraints)
        this.setMeasuredSize(
            this.node.measurePolicy.measure(
                this,
                this.node.wrapped!!.getDelegate()!!,
                constraints,
            ),
        )
        return this
    }

    override fun maxIntrinsicHeight(width: Int): Int = node.measurePolicy.maxIntrinsicHeight(this, this.node.wrapped!!.getDelegate()!!, width)

    /**
     * The line position is calculated for this delegate and passed to AlignmentUtils.checkValue
     * before it is returned unchanged.
     */
    override fun alignmentLineOf(alignmentLineType: AlignmentLine): Int = AlignmentLines.calculate(this, alignmentLineType).also { AlignmentUtils.checkValue(it, alignmentLineType) }
}
