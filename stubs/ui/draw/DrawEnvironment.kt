// Stand-in for Compose UI's BuildDrawCacheParams (renamed): what a draw cache is built against.
package ui.draw

import units.Direction
import units.DisplayDensity

interface DrawEnvironment {
    fun density(): DisplayDensity

    val layoutDirection: Direction

    fun size(): Long
}

/** Before attachment: density 1, left to right, unspecified size. */
object EmptyDrawEnvironment : DrawEnvironment {
    private val unit = object : DisplayDensity {
        override val density = 1f
        override val fontScale = 1f
    }

    override fun density(): DisplayDensity = unit

    override val layoutDirection = Direction.Ltr

    override fun size(): Long = 0x7fc000007fc00000L
}
