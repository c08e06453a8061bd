// Stand-in for an R8 lambda class (obfuscated name d0.a_2): reads the animation progress from its state.
package d0

class a_2(private val state: R2.P0_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
