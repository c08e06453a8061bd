// Stand-in for AppCompat's ActionMenuPresenter (renamed): its menu, callback and overflow popup state.
package widgetsupport

import menu.MenuDispatcher
import menu.MenuModel

class OverflowPresenter(@JvmField val menu: MenuModel?) {
    @JvmField
    var callback: MenuDispatcher? = null

    @JvmField
    var overflowShowing = false

    fun isOverflowMenuShowing(): Boolean = overflowShowing
}
