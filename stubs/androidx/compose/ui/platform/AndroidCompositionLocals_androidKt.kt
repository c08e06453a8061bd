// Stand-in for Compose UI's Android composition locals: [b] is LocalContext, the activity that hosts the content.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> =
        object : androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context>({ error("no context") }) {
            override fun valueIn(composer: R2.n): Any? = composer.context
        }
}
