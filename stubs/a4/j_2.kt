// Stand-in for Compose UI's packed IntOffset value (obfuscated name a4.j_2).
package a4

class j_2(@JvmField val a: Long)
