// Stand-in for Compose animation's rememberSplineBasedDecay under the renamed name app.ui.decay.DecayFactory.
package app.ui.decay

object DecayFactory {
    @JvmStatic
    fun rememberDecay(composer: app.ui.runtime.UiComposer): Any = "SplineBasedDecay"
}
