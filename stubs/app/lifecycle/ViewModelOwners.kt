// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the renamed name app.lifecycle.ViewModelOwners.
package app.lifecycle

object ViewModelOwners {
    @JvmStatic
    fun current(composer: app.ui.runtime.UiComposer): androidx.lifecycle.ViewModelStoreOwner? =
        (composer as R2.n).context as? androidx.lifecycle.ViewModelStoreOwner
}
