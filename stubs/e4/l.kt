// Stand-in for Compose UI's Popup (obfuscated name e4.l): its content in a view on top.
package e4

import android.widget.FrameLayout

object l {
    @JvmStatic
    fun b(alignment: Any?, offset: Long, onDismiss: Function0<*>?, properties: Any?, content: lambdas.ContentLambda, composer: R2.n, changed: Int) =
        composer.overlay(FrameLayout(composer.context)) { content.invoke(composer, 0) }
}
