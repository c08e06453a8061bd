// Stand-in for Compose animation's AnimatedVisibilityScopeImpl (obfuscated name o2.r): [a] holds the content's target size.
package o2

class r : q_2 {
    @JvmField
    val a = R2.E0_2(0L)
}
