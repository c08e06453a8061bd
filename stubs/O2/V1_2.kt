// Stand-in for an R8 lambda class in Compose material3 (obfuscated name O2.V1_2): a semantics block, which nothing calls here.
package O2

class V1_2(@JvmField val item: Z1_2, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = Unit
}
