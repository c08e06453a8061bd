package ui.draw

import layer.LayerDefaults
import layer.LayerEffect
import layer.LayerScope

/**
 * Builds a layer block that sets a density-scaled effect, the default shape and clipping.
 */
fun SizeBlock(scaleX: Float, scaleY: Float, mode: Int, flipped: Boolean): (LayerScope) -> Unit {
    return { scope ->
        val shape = LayerDefaults.defaultShape
        val x = scope.screen.density * scaleX
        val y = scope.screen.density * scaleY
        // The effect is set only when both scaled values are above zero. A zero or negative scale
        // clears it.
        scope.setEffect(if (x > 0.0f && y > 0.0f) LayerEffect(mode, x, y) else null)
        scope.setShape(shape)
        scope.setClip(flipped)
    }
}
