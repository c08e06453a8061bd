// Stand-in for Compose foundation's tap-gesture handler (obfuscated name I2.y_2): [b] gets the tap's offset.
package I2

class y_2(@JvmField val kind: Int, @JvmField val b: Function1<Any?, Any?>)
