// Stand-in for a Compose foundation border draw block (obfuscated name o2.A_2): draws the content, then a rectangle border; nothing is drawn here.
package o2

class A_2(@JvmField val brush: k3.m, @JvmField val style: m3.e_2, kind: Int, @JvmField val offset: Long, @JvmField val size: Long) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
