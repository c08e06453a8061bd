// Stand-in for a Compose material3 fade effect block (obfuscated name O2.X1_2): nothing animates here, so the value stays where it starts.
package O2

class X1_2(
    @JvmField val animatable: p2.c_2, @JvmField val selected: Boolean, @JvmField val spec: p2.D0_2,
    @JvmField val onEnd: Function0<Any?>, continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
