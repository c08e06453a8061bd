package root

import androidx.navigation.NavController

/** The root's frame around the nav host. */
object RootContent {
    /** Composes [content] (the nav host); the tree shows nothing else of the root's frame. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun appRoot(navController: NavController, appController: Any?, appConfig: Any?, screenState: Any?, content: (R2.n, Int) -> Unit, composer: R2.n, changed: Int) =
        content(composer, 0)
}
