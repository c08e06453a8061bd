// Stand-in for a Compose UI event value (obfuscated name j3.b_2): its packed value [a].
package j3

class b_2(@JvmField val a: Long)
