// Stand-in for Compose UI's LocalView: the view that hosts the composition (a dialog provides its
// own).
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalView: ProvidableCompositionLocal<View> = object : ProvidableCompositionLocal<View>({ error("no view") }) {
    override fun valueIn(composer: R2.n): Any? = composer.composition.host
}
