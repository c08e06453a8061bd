// Stand-in for Compose UI's BlurEffect under a renamed name: a plain value.
package layer

class LayerEffect(@JvmField val mode: Int, @JvmField val x: Float, @JvmField val y: Float)
