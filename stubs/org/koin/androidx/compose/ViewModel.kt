// Stand-in for koin-androidx-compose's koinViewModel: the ViewModel of the current ViewModelStoreOwner,
// made from the Koin scope when the owner has none (over b5.a_2, vg.d_2, Hg.a_2 and vg.l).
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T {
    val composer = currentComposer as R2.n
    val owner = b5.a_2.a(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return vg.l.D(T::class, owner.viewModelStore, null, vg.d_2.h(owner), null, Hg.a_2.a(composer), null) as T
}

/** koinViewModel(key, parameters): the ViewModel under [key], made with [parameters] (koin-android passes the
 *  destination's arguments as a SavedStateHandle among them). */
@Composable
inline fun <reified T : ViewModel> koinViewModel(key: String?, noinline parameters: org.koin.core.parameter.ParametersDefinition?): T {
    val composer = currentComposer as R2.n
    val owner = b5.a_2.a(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return vg.l.D(T::class, owner.viewModelStore, key, vg.d_2.h(owner), null, Hg.a_2.a(composer), parameters) as T
}
