// Stand-in for Compose foundation's cursor blink effect block (obfuscated name E2.y0_2): nothing blinks here, so it returns at once.
package E2

class y0_2(@JvmField val state: G2.l, continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
