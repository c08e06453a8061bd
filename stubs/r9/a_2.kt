// Stand-in for Compose UI's painterResource (obfuscated name r9.a_2): the resource id as a plain value; nothing is drawn.
package r9

object a_2 {
    @JvmStatic
    fun H(id: Int, composer: R2.n, changed: Int): Any = id
}
