// Stand-in for a Compose material3 scale effect block (obfuscated name O2.Y1_2): nothing animates here, so the value stays where it starts.
package O2

class Y1_2(
    @JvmField val animatable: p2.c_2, @JvmField val selected: Boolean, @JvmField val spec: p2.D0_2, continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
