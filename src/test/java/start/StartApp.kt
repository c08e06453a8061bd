package start

import android.view.KeyEvent
import backend.LoopbackBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The start command (see README): launches the app under Robolectric and prints its screen, then
 * performs each step of -Dsteps ("tap:TEXT", "press:TEXT" (a long press),
 * "type:TEXT", "wait:SECONDS" or "back" (the system back), separated by ";") and prints it again.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The app's backend runs on this machine; the backend.url setting points the app at it.
        val backend = LoopbackBackend().also { System.setProperty("backend.url", it.baseUrl) }
        println("== backend at ${backend.baseUrl}")
        // -Donboarded=true starts as a user who has seen the onboarding.
        if (System.getProperty("onboarded") == "true") {
            org.koin.core.context.GlobalContext.get().get<datastore.FilePreferences>().edit { it["show_onboarding"] = "false" }
        }
        val started = Screen.launch()
        val activity = started.activity
        println("== launched ${activity.javaClass.simpleName}; services: ${started.services.map { it.javaClass.simpleName }}")
        show(Screen.lines(activity))
        var toast: android.widget.Toast? = null
        for (step in System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }) {
            val (verb, text) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> Screen.tap(activity, text)
                "press" -> Screen.press(activity, text)
                "type" -> Screen.type(activity, text)
                // The back key, pressed and let go, as Android hands it to the activity.
                "back" -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                // The generation poller that ForegroundService runs checks every few seconds.
                // The main thread's clock moves on with it (its delays, such as the player's saved flag, run).
                "wait" -> repeat(text.trim().toInt() * 10) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
                else -> error("unknown step $step")
            }
            // Loads off the main thread (the song screen's song) come in before the screen is shown.
            repeat(10) { Thread.sleep(20); Screen.idle() }
            println("== after $step")
            show(Screen.lines(activity))
            // A toast shows over the screen for a moment.
            ShadowToast.getLatestToast()?.let { if (it !== toast) println("[toast] ${ShadowToast.getTextOfLatestToast()}"); toast = it }
        }
        backend.close()
        org.koin.core.context.stopKoin()
    }

    private fun show(lines: List<String>) = println(if (lines.isEmpty()) "(nothing shows)" else lines.joinToString("\n"))
}
