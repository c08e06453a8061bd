// Stand-in for Compose foundation's RowScope (obfuscated name w2.m0_2): weight does nothing here.
package w2

interface m0_2 {
    companion object : m0_2 {
        @JvmStatic
        fun a(modifier: d3.r, weight: Float): d3.r =
            modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, true))
    }
}
