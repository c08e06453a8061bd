// Stand-in for Compose UI's DrawModifierNode under a renamed name.
package nodes

interface DrawingNode {
    fun draw(scope: DrawingScope)

    fun onMeasureResultChanged() {}

    fun onDensityChange() {}

    fun onLayoutDirectionChange() {}
}
