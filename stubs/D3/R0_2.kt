// Stand-in for Compose UI's WindowInfo (obfuscated name D3.R0_2): [a] holds whether the window has focus.
package D3

class R0_2(@JvmField val a: R2.E0_2)
