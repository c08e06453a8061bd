// Stand-in for Compose UI's LocalContext and LocalLifecycleOwner under their source names: the activity
// that hosts the content, which must be a LifecycleOwner to be the lifecycle owner; LocalUriHandler
// opens a URI with an ACTION_VIEW intent from it.
package androidx.compose.ui.platform

import androidx.lifecycle.LifecycleOwner

val LocalContext get() = AndroidCompositionLocals_androidKt.b

val LocalLifecycleOwner: R2.P_2 = object : R2.P_2({ null }) {
    override fun valueIn(composer: R2.n): Any? =
        composer.context as? LifecycleOwner ?: error("CompositionLocal LocalLifecycleOwner not present")
}

/** Opens a URI: an ACTION_VIEW intent started from the context. */
interface UriHandler {
    fun openUri(uri: String)
}

val LocalUriHandler: androidx.compose.runtime.ProvidableCompositionLocal<UriHandler> =
    object : androidx.compose.runtime.ProvidableCompositionLocal<UriHandler>({ error("no uri handler") }) {
        override fun valueIn(composer: R2.n): Any? = object : UriHandler {
            override fun openUri(uri: String) =
                composer.context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)))
        }
    }
