// Stand-in for kotlin.collections' binarySearch and listOf (z), Koin's resolveViewModel (D) and the
// app's no-network bar (f) under an obfuscated name (vg.l).
package vg

object l {
    @JvmStatic
    fun <T : Comparable<T>> n(list: List<T>, element: T): Int = list.binarySearch(element)

    /** listOf */
    @JvmStatic
    fun z(vararg elements: Any?): List<Any?> = elements.asList()

    /** Koin's resolveViewModel: the ViewModel of [type] in [store], made from the Koin scope when the store has none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(
        type: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, key: String?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, qualifier: org.koin.core.qualifier.Qualifier?, scope: Ug.a_2,
        parameters: Function0<*>?,
    ): androidx.lifecycle.ViewModel {
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
                scope.scope.get(modelClass, qualifier, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
        }
        val provider = androidx.lifecycle.ViewModelProvider.create(store, factory, extras)
        val modelClass = type as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>
        return if (key == null) provider[modelClass] else provider[key, modelClass]
    }

    /** The app's no-network bar: its texts are not in the tree; a tap on it retries. */
    @JvmStatic
    fun f(modifier: d3.r?, onRetry: Function0<*>, composer: R2.n, changed: Int) = composer.emit(
        android.widget.FrameLayout(composer.context), (modifier ?: d3.o.a).then(androidx.compose.foundation.ClickableElement(true, onRetry))
    )
}
