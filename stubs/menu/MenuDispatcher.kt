// Stand-in for AppCompat's MenuPresenter.Callback (renamed).
package menu

interface MenuDispatcher {
    fun dispatchChanged(menu: MenuModel?, z: Boolean)

    fun shouldAllowSelect(menu: MenuModel?): Boolean
}
