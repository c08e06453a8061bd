// Stand-in for Koin-Compose's default factories of its CompositionLocals (obfuscated name A0.d_2):
// kinds 8 and 9 stand for the Koin application and scope locals, which have no default.
package A0

class d_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw Ig.a_2()
}
