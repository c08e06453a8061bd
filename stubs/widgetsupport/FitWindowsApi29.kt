// Stand-in for AppCompat's ViewUtils fit-system-windows helper on API 29 (renamed).
package widgetsupport

import android.graphics.Insets
import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

object FitWindowsApi29 {
    /** Turns `insets` into what `view` leaves after fitting, and `outLocal` into what it takes. */
    @JvmStatic
    fun compute(view: View, insets: Rect, outLocal: Rect) {
        val platform = WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build()
        val left = view.computeSystemWindowInsets(platform, outLocal).systemWindowInsets
        insets.set(left.left, left.top, left.right, left.bottom)
    }
}
