// Stand-in for Material3's progress indicators (obfuscated name O2.B1_2): ProgressBars.
package O2

import android.widget.ProgressBar

object B1_2 {
    @JvmStatic
    fun b(modifier: d3.r?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, composer: R2.n, changed: Int, defaults: Int) {
        composer.emit(ProgressBar(composer.context), modifier)
    }

    /** LinearProgressIndicator: a horizontal ProgressBar at the [progress] it reads (0 to 1). */
    @JvmStatic
    fun c(progress: () -> Float, modifier: d3.r?, color: Long, trackColor: Long, cap: Int, gap: Float, stop: Any?, composer: R2.n, changed: Int) {
        val bar = ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal)
        bar.progress = (progress() * 100).toInt().coerceIn(0, 100)
        composer.emit(bar, modifier)
    }
}
