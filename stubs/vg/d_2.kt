// Stand-in for koin-compose-viewmodel's defaultExtras (obfuscated name vg.d_2.h): the owner's default
// creation extras, or none.
package vg

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object d_2 {
    @JvmStatic
    fun h(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    /** R8 merged the navigator's navigate(direction) here: goes to [direction] with no options. */
    @JvmStatic
    fun q(navigator: bd.a_2, direction: app.navigation.NavDirection) = navigator.a(direction) { _: androidx.navigation.NavOptionsBuilder -> }
}
