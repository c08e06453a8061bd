// Stand-in for Compose foundation's cursor drawing block (obfuscated name E2.z0_2): nothing is drawn here.
package E2

class z0_2(
    @JvmField val state: G2.l, @JvmField val mapping: S3.q_2, @JvmField val value: S3.w, @JvmField val field: j0_2,
    @JvmField val brush: k3.m, @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}
