// Stand-in for Compose UI's SolidColor brush (obfuscated name k3.L_2): the colour [a].
package k3

class L_2(@JvmField val a: Long) : m()
