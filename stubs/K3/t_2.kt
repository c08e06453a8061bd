// Stand-in for Compose UI's SemanticsPropertyKey (obfuscated name K3.t_2): a named key; there is no
// semantics tree here.
package K3

class t_2(@JvmField val name: String)
