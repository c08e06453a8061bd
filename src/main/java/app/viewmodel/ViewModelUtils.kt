package app.viewmodel

object ViewModelUtils {
    /** Koin's resolveViewModel. */
    fun resolveViewModel(
        type: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, key: String?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, qualifier: org.koin.core.qualifier.Qualifier?, scope: Ug.a_2,
        parameters: Function0<*>?,
    ) = vg.l.D(type, store, key, extras, qualifier, scope, parameters)
}
