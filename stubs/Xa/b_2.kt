// Stand-in for kotlin ranges' coerceAtMost (Xa.b_2.i) and Lottie's LottieAnimation (Xa.b_2.b): the animation is a plain view.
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
}
