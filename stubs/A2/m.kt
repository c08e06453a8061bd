// Stand-in for an R8 lambda class in Compose foundation (obfuscated name A2.m): keeps its item and holder for the pulse effect, which never calls it here.
package A2

class m(@JvmField val item: O2.Z1_2, @JvmField val holder: O2.e0_2, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
