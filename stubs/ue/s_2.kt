// Stand-in for an R8 lambda class (obfuscated name ue.s_2): keeps the position it is given in the offset holder.
package ue

class s_2(private val offset: kotlin.jvm.internal.z_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        offset.a = position as Long
        return Unit
    }
}
