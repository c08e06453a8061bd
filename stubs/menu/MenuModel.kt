// Stand-in for AppCompat's MenuBuilder (renamed): a menu that can be closed.
package menu

open class MenuModel {
    var isOpen = true
        private set

    open fun getRootMenu(): MenuModel = this

    fun close(allMenus: Boolean) {
        isOpen = false
    }
}
