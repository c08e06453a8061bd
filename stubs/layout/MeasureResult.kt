// Stand-in for Compose UI's MeasureResult under a renamed name: a measured size, alignment lines and
// the placement of the children (no rulers unless a result gives them).
package layout

interface MeasureResult {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getAlignmentLines(): Map<*, *>

    fun placeChildren()

    /** rulers */
    fun getAlignmentCallback(): Function1<*, *>? = null
}
