// Stand-in for Compose UI's LocalContext and LocalLifecycleOwner under their source names: the activity
// that hosts the content, which must be a LifecycleOwner to be the lifecycle owner.
package androidx.compose.ui.platform

import androidx.lifecycle.LifecycleOwner

val LocalContext: R2.P_2 get() = AndroidCompositionLocals_androidKt.b

val LocalLifecycleOwner: R2.P_2 = object : R2.P_2({ null }) {
    override fun valueIn(composer: R2.n): Any? =
        composer.context as? LifecycleOwner ?: error("CompositionLocal LocalLifecycleOwner not present")
}
