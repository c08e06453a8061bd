package app

import R2.n
import android.app.Activity

/**
 * The root content of the launcher: it sets up the Koin scope that the screens below resolve
 * their ViewModels from. Kind 0 is the launcher's root.
 */
class StartupContent(private val activity: Activity, private val kind: Int) : (n, Int) -> Unit {
    override fun invoke(composer: n, changed: Int) {
        val scope = Hg.a_2.a(composer)
        composer.provide(listOf(Hg.a_2.a to scope)) {
        }
    }
}
