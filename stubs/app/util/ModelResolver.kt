// Stand-in for koin-androidx-compose's resolveViewModel under the renamed name app.util.ModelResolver: the view
// model from the scope.
package app.util

object ModelResolver {
    @JvmStatic
    fun resolve(type: kotlin.reflect.KClass<*>, store: Any?, key: String?, extras: Any?, qualifier: Any?, scope: org.koin.core.scope.Scope,
                parameters: Any?): Any = scope.get(type, null, null)
}
