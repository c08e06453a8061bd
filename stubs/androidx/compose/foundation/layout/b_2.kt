// Stand-in for Compose foundation's BoxScopeInstance (obfuscated name androidx.compose.foundation.layout.b_2): align does nothing.
package androidx.compose.foundation.layout

class b_2 private constructor() {
    fun a(modifier: d3.r, alignment: Any?): d3.r = modifier

    companion object {
        @JvmField
        val a = b_2()
    }
}
