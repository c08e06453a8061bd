package start

import ai.prinolix.musicly.MainActivity
import ai.prinolix.musicly.service.ForegroundService
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Plays the host: starts the launcher, then the services that it starts, and reads its screen. */
object Screen {
    class Started(val activity: MainActivity, val services: List<Service>)

    fun launch(): Started {
        // The music service binds as Android would bind it, when the player's controller connects.
        val application = RuntimeEnvironment.getApplication()
        val music = Robolectric.setupService(ai.prinolix.saaz.service.music.MusicService::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(ComponentName(application, music.javaClass), music.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        // Every song's url plays, as a device online would play it: three minutes, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val services = ArrayList<Service>()
        val app = shadowOf(activity.application)
        while (true) {
            val intent = app.nextStartedService ?: break
            val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            // The music service that the player's controller starts is the one bound above.
            if (type == ai.prinolix.saaz.service.music.MusicService::class.java) continue
            check(type == ForegroundService::class.java) { "unknown service $type" }
            services += Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
        }
        // A second passes, so that the start's short waits (the splash's update check) end.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1))
        return Started(activity, services)
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** One line per text, button and field that shows, in screen order. */
    fun lines(activity: Activity) = lines(activity.window.decorView)

    /** The same for the views under [root] (a dialog's decor view, say). */
    fun lines(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is EditText -> out += "[field] ${view.text.ifEmpty { view.hint ?: "" }}"
                is Button -> out += "[button] ${view.text}"
                is TextView -> if (view.text.isNotEmpty()) out += (if (view.isClickable) "[button] " else "") + view.text
                // An icon that can be tapped, or the whole of a button, shows its description ("close dialog").
                is ImageView -> if (!view.contentDescription.isNullOrEmpty() && (view.isClickable || (view.parent as ViewGroup).let { it.isClickable && it.childCount == 1 }))
                    out += "[icon] ${view.contentDescription}"
                is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return out
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun tappable(view: View): Boolean = view.isClickable || (view.parent as? View)?.let(::tappable) == true

    private fun shows(view: View, text: String) =
        (view is TextView && view.text.toString() == text) || (view is ImageView && view.contentDescription?.toString() == text)

    /** Taps the shown view with [text] (or an icon with it as its description), or the clickable view around it. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) {
        // The first that can be tapped (a heading may show the same text as the button under it).
        var view: View? = find(root) { shows(it, text) && tappable(it) } ?: find(root) { shows(it, text) } ?: error("nothing shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: error("\"$text\" can't be tapped")).performClick()
        idle()
    }

    /** Presses the shown view with [text] long, or the view around it that takes a long press. */
    fun press(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView) { shows(it, text) } ?: error("nothing shows \"$text\"")
        while (view != null && !view.isLongClickable) view = view.parent as? View
        (view ?: error("\"$text\" can't be pressed long")).performLongClick()
        idle()
    }

    /** Types [text] into the first field on the screen. */
    fun type(activity: Activity, text: String) = type(activity.window.decorView, text)

    fun type(root: View, text: String) {
        val field = find(root) { it is EditText } as EditText? ?: error("no field on the screen")
        field.setText(text)
        idle()
    }
}
