/*
 * Gets an owner's SettingsStore from its ViewModel store. Koin creates the store, with the given
 * qualifier and parameters, only when none exists yet.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Gets [owner]'s SettingsStore from its ViewModel store, made by Koin the first time. Kind 0 is
 * the only kind.
 */
class SettingsFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
    private val kind: Int,
) : () -> SettingsStore {
    override fun invoke(): SettingsStore {
        // Hands whatever class the provider asks for to Koin, with this factory's qualifier and
        // parameters.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                GlobalContext.get().get(modelClass, qualifier, parameters)
        }
        // With no extras lambda, empty creation extras are used.
        val creationExtras = extras?.invoke() ?: CreationExtras.Empty
        // Later calls get the stored instance, so Koin is reached only on first creation.
        return ViewModelProvider.create(owner.viewModelStore, factory, creationExtras)[SettingsStore::class]
    }
}
