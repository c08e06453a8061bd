// Stand-in for koin-compose's currentKoinScope under the renamed name app.koin.ScopeLocals: the global Koin's root scope.
package app.koin

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object ScopeLocals {
    @JvmStatic
    fun currentScope(composer: app.ui.runtime.UiComposer): org.koin.core.scope.Scope =
        org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope
}
