// Stand-in for Compose UI's BlendModeColorFilter (obfuscated name k3.j_2): a plain value.
package k3

class j_2(@JvmField val color: Long, @JvmField val mode: Int)
