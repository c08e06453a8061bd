// Stand-in for Compose animation's spring() under the renamed name app.ui.animation.AnimationSpecs: nothing animates here.
package app.ui.animation

object AnimationSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibility: Float, defaults: Int): Any = "Spring($dampingRatio, $stiffness)"
}
