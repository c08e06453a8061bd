// Stand-in for AndroidX Core's ViewCompat.onApplyWindowInsets (renamed): the view's own handling.
package viewcompat

import android.view.View

object ViewInsetsCompat {
    @JvmStatic
    fun applyInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        if (view == null) return insets
        return WindowInsetsWrapper.of(view.onApplyWindowInsets(insets.toPlatform()))
    }
}
