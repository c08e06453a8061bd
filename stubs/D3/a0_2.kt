// Stand-in for a Compose UI holder class (obfuscated name D3.a0_2): keeps the state and kind it is made with.
package D3

class a0_2(@JvmField val state: Any?, @JvmField val kind: Int)
