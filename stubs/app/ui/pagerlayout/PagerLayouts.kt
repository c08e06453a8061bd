// Stand-in for Compose foundation's Pager layout under the renamed name app.ui.pagerlayout.PagerLayouts: nothing is
// laid out here, so the pages are not composed.
package app.ui.pagerlayout

object PagerLayouts {
    @JvmStatic
    fun pager(vararg args: Any?) {
    }
}
