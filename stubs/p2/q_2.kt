// Stand-in for Compose animation's AnimationVector4D (obfuscated name p2.q_2): four values.
package p2

class q_2(@JvmField var a: Float, @JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float)
