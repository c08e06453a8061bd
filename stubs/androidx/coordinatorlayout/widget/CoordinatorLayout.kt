// Stand-in for AndroidX CoordinatorLayout: the last insets (`n`) and whether they have a top (`o`).
package androidx.coordinatorlayout.widget

import android.content.Context
import android.widget.FrameLayout
import viewcompat.WindowInsetsWrapper

open class CoordinatorLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var n: WindowInsetsWrapper? = null

    @JvmField
    var o = false
}
