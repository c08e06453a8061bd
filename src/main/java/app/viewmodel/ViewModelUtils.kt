/*
 * Adapts a Material button and Koin's view-model resolution to the call shapes their callers
 * expect.
 */
package app.viewmodel

/**
 * The resolver passes all seven arguments on in order, so a null key, qualifier or parameters
 * value reaches the callee as null.
 */
object ViewModelUtils {
    /** A button with its handler (the caller passes no text). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(modifier: d3.r, text: String?, icon: Any?, onClick: () -> Unit, composer: app.ui.dispatch.Composer, changed: Int) {
        // A null text leaves the button with no label content at all, though onClick still fires.
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Button(onClick = onClick) { if (text != null) androidx.compose.material3.Text(text) } }
        androidx.compose.runtime.asBlock(body)(composer, 0)
    }

    /** Koin's resolveViewModel. */
    fun resolveViewModel(
        type: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, key: String?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, qualifier: org.koin.core.qualifier.Qualifier?, scope: Ug.a_2,
        parameters: Function0<*>?,
    ) = vg.l.D(type, store, key, extras, qualifier, scope, parameters)
}
