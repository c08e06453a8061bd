// Stand-in for AppCompat's SubMenuBuilder (renamed): a submenu of `parentMenu`, opened from `item`.
package menu

import android.view.MenuItem

class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val item: MenuItem?) : MenuModel() {
    override fun getRootMenu(): MenuModel = parentMenu.getRootMenu()
}
