// Stand-in for Compose foundation's BorderStroke and overscroll under renamed names (app.ui.foundation): the
// border is kept, not drawn; nothing overscrolls here.
package app.ui.foundation

class BorderSpec(val width: Float, val brush: Any?)

class OverscrollHandle

object OverscrollFactory {
    @JvmStatic
    fun remember(composer: app.ui.runtime.UiComposer): OverscrollHandle = OverscrollHandle()
}
