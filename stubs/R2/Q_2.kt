// Stand-in for Compose's structural-equality SnapshotMutationPolicy (obfuscated name R2.Q_2).
package R2

class Q_2 private constructor() {
    fun equivalent(a: Any?, b: Any?): Boolean = a == b

    companion object {
        @JvmField
        val f = Q_2()
    }
}
