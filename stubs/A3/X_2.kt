// Stand-in for Compose UI's Placeable (obfuscated as A3.X_2): a = width, b = height.
package A3

open class X_2 {
    @JvmField var a = 0
    @JvmField var b = 0

    /** Places this child at (x, y) in its parent; nothing is measured or drawn here. */
    open fun placeAt(x: Int, y: Int) {}
}
