/*
 * Yields one dependency per call, chosen by index: 0 resolves Analytics and 1 resolves a Scope
 * from the activity's Koin scope, and any other index resolves MainViewModel through
 * ViewModelUtils.
 */
package app.core

import ai.prinolix.musicly.MainActivity
import analytics.events.Analytics
import org.koin.core.scope.Scope
import app.util6.UiUtilsScreens as UiUtilsKt
import app.viewmodel.ViewModelUtils

class DependencyProvider(
    private val activity: MainActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> UiUtilsKt.getKoinScope(activity).resolve(null, null, Analytics::class)
            1 -> UiUtilsKt.getKoinScope(activity).resolve(null, null, Scope::class)
            else -> {
                // The view model is looked up with the activity's own ViewModelStore and default
                // creation extras; nothing is cached here, so each invoke repeats the lookup.
                val viewModelStore = activity.getViewModelStore()
                val defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras()
                val scope = UiUtilsKt.getKoinScope(activity)
                ViewModelUtils.resolveViewModel(
                    MainViewModel::class,
                    viewModelStore,
                    null,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }
        }
    }
}
