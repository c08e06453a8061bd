// Stand-in for AppCompat's Toolbar: its action menu view (`a`, with the overflow presenter `t`) and its
// menu providers (`G.b`).
package androidx.appcompat.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.P_2
import java.util.concurrent.CopyOnWriteArrayList
import widgetsupport.OverflowPresenter

open class Toolbar(context: Context) : FrameLayout(context) {
    @JvmField
    val a = MenuView()

    @JvmField
    val G = MenuProviders()

    class MenuView {
        @JvmField
        var t: OverflowPresenter? = null
    }

    class MenuProviders {
        @JvmField
        val b = CopyOnWriteArrayList<P_2>()
    }
}
