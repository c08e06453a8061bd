// Stand-in for koin-androidx-compose's resolveViewModel under the renamed name app.util.ModelResolver: the view
// model that the ViewModelStore keeps, made from the Koin scope.
package app.util

object ModelResolver {
    @JvmStatic
    fun resolve(type: kotlin.reflect.KClass<*>, store: Any?, key: String?, extras: Any?, qualifier: Any?, scope: org.koin.core.scope.Scope,
                parameters: Any?): Any {
        // As koin's resolveViewModel: the ViewModel that [store] keeps for the type (or [key]), made from [scope] the first time.
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
                scope.get(modelClass, qualifier as org.koin.core.qualifier.Qualifier?, null)
        }
        @Suppress("UNCHECKED_CAST")
        val modelClass = type as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>
        val provider = androidx.lifecycle.ViewModelProvider.create(store as androidx.lifecycle.ViewModelStore, factory, extras as androidx.lifecycle.viewmodel.CreationExtras? ?: androidx.lifecycle.viewmodel.CreationExtras.Empty)
        return if (key == null) provider[modelClass] else provider[key, modelClass]
    }
}
