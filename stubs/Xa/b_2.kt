// Stand-in for kotlin ranges' coerceAtMost (Xa.b_2.i), Lottie's LottieAnimation (Xa.b_2.b): the animation is a plain view,
// and activity-compose's BackHandler (Xa.b_2.a).
package Xa

import android.view.View

object b_2 {
    @JvmStatic
    fun i(value: Float, max: Float): Float = if (value > max) max else value

    @JvmStatic
    fun b(
        composition: Any?, progress: Function0<*>, modifier: d3.r, a: Boolean, b: Boolean, c: Boolean, d: Int, e: Boolean,
        f: Any?, g: Any?, h: Boolean, i: Boolean, j: Any?, k: Int, l: Boolean, composer: R2.n, changed: Int, defaults: Int,
    ) = composer.emit(View(composer.context), modifier)

    /** coerceIn */
    @JvmStatic
    fun k(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** BackHandler: while in the composition, an enabled handler takes the activity's back presses. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: R2.n, changed: Int, defaults: Int) {
        val activity = composer.context as? androidx.activity.ComponentActivity ?: return
        composer.U(-361453782)
        var callback = composer.H()
        if (callback === R2.k_2.a) {
            callback = U1.B_2({ }, enabled)
            composer.e0(callback)
        }
        (callback as U1.B_2).enabled = enabled
        callback.onBackPressed = { onBack.invoke() }
        R2.b_2.d(activity, { _: Any? ->
            activity.onBackPressedDispatcher.a(activity, callback)
            val remove: () -> Unit = { activity.onBackPressedDispatcher.remove(callback) }
            remove
        }, composer)
        composer.p(false)
    }
}
