// Stand-in for Compose foundation's RoundedCornerShape (obfuscated name D2.d_2): a plain value.
package D2

class d_2(@JvmField val radius: Float)
