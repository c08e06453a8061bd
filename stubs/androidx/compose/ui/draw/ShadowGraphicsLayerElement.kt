// Stand-in for Compose UI's shadow modifier element (ShadowGraphicsLayerElement): elevation (dp), shape, clip, ambient and spot colours.
package androidx.compose.ui.draw

class ShadowGraphicsLayerElement(@JvmField val a: Float, @JvmField val b: Any?, @JvmField val c: Boolean, @JvmField val d: Long, @JvmField val e: Long)
