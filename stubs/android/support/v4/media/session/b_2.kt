// Stand-in for an R8-merged Compose/Kotlin helper class (obfuscated name android.support.v4.media.session.b_2): clip, checkRadix and
// Ktor's HttpStatusCode.isSuccess (r) and the app's gradient background box (a).
package android.support.v4.media.session

object b_2 {
    /** The splash's content: its message, if any. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(state: app.launch.SplashState, onAction: Function1<*, *>, composer: app.ui.dispatch.Composer2, changed: Int) {
        val message = state.snackBarMessage ?: return
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text(message) }
        androidx.compose.runtime.asBlock(body)(composer, 0)
    }

    /** clip: shapes are not drawn. */
    @JvmStatic
    fun k(modifier: d3.r, shape: Any?): d3.r = modifier

    /** checkRadix */
    @JvmStatic
    fun j(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range" }
        return radix
    }

    /** unparcelWithClassLoader: a bundle that fails to unparcel gives null. */
    @JvmStatic
    fun y(bundle: android.os.Bundle?): android.os.Bundle? {
        if (bundle == null) return null
        bundle.classLoader = b_2::class.java.classLoader
        return try {
            bundle.isEmpty
            bundle
        } catch (e: android.os.BadParcelableException) {
            null
        }
    }

    @JvmStatic
    fun r(status: je.b_2.Status): Boolean = status.a in 200..299

    /** Uri.encode: a navigation argument as a route segment. */
    @JvmStatic
    fun n(value: String): String = android.net.Uri.encode(value)

    /** The app's gradient background: a box that holds the content (the brush is not drawn). */
    @JvmStatic
    fun a(brush: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: R2.n, changed: Int) =
        composer.emit(android.widget.FrameLayout(composer.context)) {
            content.invoke(androidx.compose.foundation.layout.b_2.a, composer, 0)
        }

    /** The splash screen's entry (app.navigation.ScreenEntries.SplashScreen). */
    @JvmStatic
    fun g(navigator: app.navigation.Navigator, viewModel: app.args.RouteArgs?, composer: app.ui.dispatch.Composer2, changed: Int) =
        app.navigation.ScreenEntries.SplashScreen(navigator, viewModel, composer, changed)

    /** Another version's selection content that only ComposeSwitchLambda's case 2 calls; the tree shows no body. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(state: app.selection.SelectionState, onAction: Function1<*, *>, composer: app.ui.dispatch.Composer2, changed: Int) {
    }

    /** Another version's sheet that only ComposeSwitchLambda's case 3 calls; the tree shows no body. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(state: app.sheet.SheetState, content: app.ui.lambda.ComposableLambda, composer: app.ui.dispatch.Composer2, changed: Int) {
    }
}
