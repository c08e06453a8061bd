// Stand-in for Compose UI's Placeable.PlacementScope (obfuscated as A3.W_2): e = placeRelative.
package A3

abstract class W_2 {
    companion object {
        @JvmStatic
        fun e(scope: W_2, placeable: X_2, x: Int, y: Int) = placeable.placeAt(x, y)
    }
}
