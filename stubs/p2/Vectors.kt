// Stand-ins for Compose animation's AnimationVector2D (obfuscated name p2.o), TwoWayConverter
// (p2.E0_2: a to-vector and a from-vector function), VectorConvertersKt (p2.F0_2: a is the Float
// converter, a Float as a vector of one value kept in p2.o) and SpringSpec with its visibility
// threshold (p2.i0_2), kept as values; nothing animates here.
package p2

class o(@JvmField val a: Float, @JvmField val b: Float)

class E0_2(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?)

object F0_2 {
    @JvmField
    val a = E0_2({ o(it as Float, 0f) }, { (it as o).a })
}

class i0_2(@JvmField val visibilityThreshold: Any?)
