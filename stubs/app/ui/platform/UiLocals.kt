// Stand-in for Compose UI's platform locals under the renamed name app.ui.platform.UiLocals: the density, layout
// direction, graphics context and whether a capture is in progress.
package app.ui.platform

object UiLocals {
    @JvmField val density = R2.P_2 { app.ui.unit.ScreenDensity(1f) }
    @JvmField val layoutDirection = R2.P_2 { app.ui.unit.DirectionMode.Ltr }
    @JvmField val graphicsContext = R2.P_2 { app.ui.graphics.GraphicsProvider() }
    @JvmField val captureInProgress = R2.P_2 { false }
}
