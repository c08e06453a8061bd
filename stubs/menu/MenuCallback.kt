// Stand-in for AppCompat's MenuBuilder.Callback (renamed).
package menu

import android.view.MenuItem

interface MenuCallback {
    fun handleMenuItem(menu: MenuModel?, item: MenuItem?): Boolean

    fun dispatchPanelOpened(menu: MenuModel?)
}
