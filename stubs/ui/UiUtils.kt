// Stand-in for androidx's WindowCompat.setDecorFitsSystemWindows and lifecycle's viewModelScope,
// under the renamed name the launcher calls.
package ui

import android.os.Build
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Sets decor fitting through the Window on API 30 and later, or else toggles the stable and
 * hide-navigation layout flags.
 */
object UiUtils {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        } else {
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            val view = window.decorView
            view.systemUiVisibility =
                if (decorFitsSystemWindows) view.systemUiVisibility and flags.inv() else view.systemUiVisibility or flags
        }
    }

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
