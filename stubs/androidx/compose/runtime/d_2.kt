// Stand-in for Compose's SnapshotStateKt (obfuscated name androidx.compose.runtime.d_2): mutableStateOf.
package androidx.compose.runtime

object d_2 {
    @JvmStatic
    fun j(value: Any?): R2.E0_2 = R2.E0_2(value)

    /** mutableIntStateOf */
    @JvmStatic
    fun g(value: Int): R2.A0_2 = R2.A0_2(value)
}
