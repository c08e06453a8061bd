/*
 * Applies edge-to-edge styling to the system bars of the activity behind a context: the navigation
 * bar takes the color scheme's navigation bar color, and the status bar ends up transparent. An
 * implementation chosen by API level receives both styles and runs setUp and then adjustWindow.
 * Afterwards the StatusBarController's insets controller turns light status bars off, and its
 * window gets a transparent status bar color.
 */
package systembar

import android.content.Context
import android.os.Build
import android.support.v4.media.session.b_2
import androidx.activity.ComponentActivity
import edgetoedge.BarStyle
import edgetoedge.BarStyleDefaults
import edgetoedge.SystemBarsSetup
import edgetoedge.SystemBarsSetupApi28
import edgetoedge.SystemBarsSetupApi29
import edgetoedge.SystemBarsSetupApi30
import graphics.ColorTokens
import graphics.Colors
import insetsimpl.InsetsControllerImpl
import statusbar.StatusBarController
import theme.ColorScheme

internal class SystemBarStyleJob(
    private val context: Context,
    private val appState: ColorScheme,
    private val statusBarState: StatusBarController,
) {

    fun update() {
        // Without a ComponentActivity there is no window to style, so update returns having done
        // nothing.
        val activity = b_2.i(context) as? ComponentActivity ?: return

        val navigationBarColor = ColorTokens.toArgb(appState.navigationBarColor)
        val alwaysDark = BarStyleDefaults.alwaysDark
        val navigationBarStyle = BarStyle(navigationBarColor, navigationBarColor, 2, alwaysDark)

        val detectDarkMode = BarStyleDefaults.detectDarkMode
        val statusBarStyle = BarStyle(0, 0, 0, detectDarkMode)

        val view = activity.window.decorView
        val statusBarIsDark = detectDarkMode(view.resources)
        // The navigation bar style always reports a dark bar
        alwaysDark(view.resources)
        val navigationBarIsDark = true

        val impl: SystemBarsSetup = when {
            // The newest implementation the device supports wins: API 31 gets
            // SystemBarsSetupApi30, API 29 gets SystemBarsSetupApi29, and API 27 falls to the base
            // SystemBarsSetup.
            Build.VERSION.SDK_INT >= 30 -> SystemBarsSetupApi30()
            Build.VERSION.SDK_INT >= 29 -> SystemBarsSetupApi29()
            Build.VERSION.SDK_INT >= 28 -> SystemBarsSetupApi28()
            else -> SystemBarsSetup()
        }

        impl.setUp(statusBarStyle, navigationBarStyle, activity.window, view, statusBarIsDark, navigationBarIsDark)
        impl.adjustWindow(activity.window)

        val transparent = Colors.transparent
        // These steps use statusBarState's own controller and window rather than the activity's;
        // when either is null, its step is skipped.
        val insetsController = statusBarState.insetsController
        if (insetsController != null) {
            (insetsController.impl as InsetsControllerImpl).setLightStatusBars(false)
        }
        statusBarState.window?.statusBarColor = ColorTokens.toArgb(transparent)
    }
}
