/*
 * Gives drawing code its density and font scale by reading them from owner each time, and keeps
 * the last block passed to createDrawResult so DrawModifierNode can check that one was set and run
 * it.
 */
package ui.draw

import app.glue.CallbackAdapter
import nodes.DrawingScope
import units.DisplayDensity

class DensityScope : DisplayDensity {

    var drawResult: CallbackAdapter? = null

    /**
     * Stays EmptyDrawEnvironment until a DrawModifierNode makes itself the owner.
     */
    var owner: DrawEnvironment = EmptyDrawEnvironment

    /**
     * Each call replaces any earlier drawResult.
     */
    fun createDrawResult(block: (DrawingScope) -> Unit): CallbackAdapter {
        return CallbackAdapter(12).also {
            it.block = block
            drawResult = it
        }
    }

    override val density: Float get() = owner.density().density

    override val fontScale: Float get() = owner.density().fontScale
}
