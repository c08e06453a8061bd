// Stand-in for Compose UI's Android composition locals: [b] is LocalContext, the activity that hosts the content.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: R2.P_2 = object : R2.P_2({ null }) {
        override fun valueIn(composer: R2.n): Any? = composer.context
    }
}
