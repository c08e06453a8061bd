/*
 * Caches a draw block: the first draw after a reset runs drawBlock with read observation, which
 * must fill drawResult, and later draws run the stored block directly. Any change to observed
 * reads, layout direction, density, the measure result, or a node reset clears the cache and
 * invalidates drawing, so the next draw rebuilds it.
 */
package ui.draw

import errors.Failures
import modifier.ModifierNode
import nodes.DrawingNode
import nodes.DrawingScope
import nodes.NodeUtils
import nodes.ReadObserverNode
import sizes.SizeConversions
import units.Direction
import units.DisplayDensity

class DrawModifierNode(
    val drawResult: DensityScope,
    var drawBlock: (DensityScope) -> Unit
) : ModifierNode(), ReadObserverNode, DrawEnvironment, DrawingNode {

    var drawn = false

    init {
        // Density reads on the shared DensityScope now go through this node's layout node.
        drawResult.owner = this
    }

    override fun density(): DisplayDensity = NodeUtils.requireLayoutNode(this).density
    override val layoutDirection: Direction get() = NodeUtils.requireLayoutNode(this).layoutDirection

    override fun size(): Long = SizeConversions.toSize(NodeUtils.requireCoordinator(this, 128).measuredSize)

    override fun draw(scope: DrawingScope) {
        if (!drawn) {
            // Cleared first so a stale block cannot pass the check below; drawBlock must call
            // createDrawResult, or draw throws.
            drawResult.drawResult = null
            NodeUtils.observeReads(this) { drawBlock(drawResult) }

            drawResult.drawResult ?: throw Failures.stateError("DrawResult not defined, did you forget to call onDraw?")
            drawn = true
        }
        // The stored block is cast back to its drawing function type before it runs on this
        // frame's scope.
        @Suppress("UNCHECKED_CAST")
        (drawResult.drawResult!!.block as (DrawingScope) -> Unit)(scope)
    }

    override fun onObservedReadsChanged() {
        resetDrawState()
    }

    override fun onLayoutDirectionChange() {
        resetDrawState()
    }

    override fun onDensityChange() {
        resetDrawState()
    }

    override fun onReset() {
        resetDrawState()
    }

    override fun onMeasureResultChanged() {
        resetDrawState()
    }

    fun resetDrawState() {
        // Setting drawn to false makes the next draw rerun drawBlock.
        drawn = false
        drawResult.drawResult = null
        NodeUtils.invalidateDraw(this)
    }
}
