// Stand-in for Compose UI's TextStyle (obfuscated name N3.M_2): only the font size in sp is kept.
package N3

class M_2(@JvmField val fontSize: Float)
