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

    /**
     * Under R8 names (k3.G_2): [a] the bits of the values written directly, translation x and y ([e],
     * [f]), rotation x, y and z ([j], [k], [l]), camera distance ([m_2]), compositing strategy ([q]).
     */
    @JvmField var a = 0
    @JvmField var e = 0f
    @JvmField var f = 0f
    @JvmField var j = 0f
    @JvmField var k = 0f
    @JvmField var l = 0f
    @JvmField var m_2 = 8f
    @JvmField var q = 0
    /** Shadow elevation, transform origin, ambient and spot shadow colours. */
    @JvmField var shadow = 0f
    @JvmField var origin = 0L
    @JvmField var shadowColors = longArrayOf(0xFF000000, 0xFF000000)

    fun g(value: Float) = setScaleX(value)
    fun h(value: Float) = setScaleY(value)
    fun q(value: Float) { shadow = value }
    fun u(value: Long) { origin = value }
    fun s(value: Any?) = setShape(value)
    fun d(value: Boolean) = setClip(value)
    fun f(value: LayerEffect?) = setEffect(value)
    fun c(color: Long) { shadowColors[0] = color }
    fun t(color: Long) { shadowColors[1] = color }

    /** The density. */
    fun b(): Float = screen.density
}
