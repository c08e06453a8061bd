// Stand-in for Compose UI's FocusTargetNode (obfuscated as i3.s_2): N0 = requestFocus(direction), on the view it stands for.
package i3

import android.view.View

open class s_2 {
    @JvmField var view: View? = null

    fun N0(direction: Int): Boolean = view?.requestFocus() ?: false
}
