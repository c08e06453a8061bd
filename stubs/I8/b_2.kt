// Stand-in for an SDK error code value (obfuscated name I8.b_2).
package I8

class b_2(@JvmField val a: Any?)
