// Stand-in for Compose UI's graphics-layer modifier (obfuscated name k3.K_2): the layer values it sets
// (scale x/y, alpha, translation x/y, shadow elevation, rotation x/y/z, camera distance, transform
// origin, shape, clip, render effect, shadow colours, compositing strategy).
package k3

class K_2(
    @JvmField val o: Float, @JvmField val p: Float, @JvmField val q: Float, @JvmField val r: Float, @JvmField val s: Float,
    @JvmField val t: Float, @JvmField val u: Float, @JvmField val v: Float, @JvmField val w: Float, @JvmField val x: Float,
    @JvmField val y: Long, @JvmField val z: Any?, @JvmField val A: Boolean, @JvmField val B: layer.LayerEffect?,
    @JvmField val C: Long, @JvmField val D: Long, @JvmField val E: Int,
)
