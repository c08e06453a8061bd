// Stand-in for AndroidX Fragment's menu provider (obfuscated androidx.fragment.app.P_2): hands a menu to its host.
package androidx.fragment.app

import menu.MenuModel

class P_2(@JvmField val a: Host) {
    fun interface Host {
        fun t(menu: MenuModel?)
    }
}
