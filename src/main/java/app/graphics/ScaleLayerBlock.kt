/*
 * Applies one uniform scale factor to both axes of a graphics layer.
 */
package app.graphics

import layer.LayerScope

class ScaleLayerBlock(private val scale: Float) : (LayerScope) -> Unit {
    override fun invoke(graphicsLayer: LayerScope) {
        graphicsLayer.setScaleX(scale)
        graphicsLayer.setScaleY(scale)
    }
}
