// Stand-in for Compose UI's GraphicsLayerScope under its renamed name (and k3.G_2): the layer's values, kept; nothing is drawn.
package layer

open class LayerScope(@JvmField val screen: units.DisplayDensity) {
    var values = FloatArray(3) { 1f }
        private set
    var effect: LayerEffect? = null
        private set
    var shape: Any? = LayerDefaults.defaultShape
        private set
    var clip = false
        private set

    fun setScaleX(value: Float) { values[0] = value }
    fun setScaleY(value: Float) { values[1] = value }

    /** alpha */
    fun a(value: Float) { values[2] = value }

    fun setEffect(value: LayerEffect?) { effect = value }
    fun setShape(value: Any?) { shape = value }
    fun setClip(value: Boolean) { clip = value }
}
