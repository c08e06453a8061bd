// Stand-ins for Compose UI's MeasurePolicy (obfuscated name A3.K_2), Measurable (A3.J_2), MeasureScope
// (A3.M_2) and MeasureResult (A3.L_2, which is layout.MeasureResult). The views of the Compose
// stand-in are not measured, so nothing here calls a policy; a scope's layout() gives a result of
// the size asked that runs its placement block when the children are placed.
package A3

interface K_2 {
    fun a(measure: M_2, measurables: List<*>, constraints: Long): L_2
}

interface J_2 {
    fun O(constraints: Long): X_2
}

interface L_2 : layout.MeasureResult

interface M_2 {
    fun Z(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Any?>): L_2 =
        object : L_2 {
            override fun getWidth() = width

            override fun getHeight() = height

            override fun getAlignmentLines() = alignmentLines

            override fun placeChildren() {
                placementBlock.invoke(this)
            }
        }
}
