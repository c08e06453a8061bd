// Stand-in for a Compose foundation border draw block (obfuscated name N3.o): draws the content, then the cached border bitmap at the path bounds; nothing is drawn here.
package N3

class o(
    @JvmField val bounds: j3.c_2, @JvmField val bitmap: kotlin.jvm.internal.Ref.ObjectRef<k3.e_2>,
    @JvmField val size: Long, @JvmField val filter: k3.j_2?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
