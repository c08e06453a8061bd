// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (obfuscated name b5.a_2): [a]
// gives the current owner, the activity that hosts the content.
package b5

import androidx.lifecycle.ViewModelStoreOwner

object a_2 {
    @JvmStatic
    fun a(composer: R2.n): ViewModelStoreOwner? = composer.context as? ViewModelStoreOwner
}
