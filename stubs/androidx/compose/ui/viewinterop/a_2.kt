// Stand-in for Compose UI's AndroidView (obfuscated name androidx.compose.ui.viewinterop.a_2.a): the
// view that the factory makes for the context, then the update block.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: (Any?) -> Any?, modifier: d3.r?, update: Function1<*, *>?, composer: R2.n, changed: Int) {
        val view = factory.invoke(composer.context as Context) as View
        composer.emit(view, modifier)
        (update as Function1<View, Any?>?)?.invoke(view)
    }
}
