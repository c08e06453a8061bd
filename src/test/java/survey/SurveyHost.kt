package survey

import android.app.Dialog
import backend.LoopbackSurveyServer
import com.ixlatro.androidSDK.ActivityLifecycleCallback
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback
import com.ixlatro.androidSDK.common.OnSurveyCompletionListener
import com.ixlatro.androidSDK.common.SdkManagerImpl
import host.FragmentHostActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import start.Screen

/**
 * Plays the host of the survey SDK: starts the survey server stand-in with the surveys of [surveyFile]
 * and points the SDK at it (the `survey.url` setting), sets the SDK up on the application and opens an
 * activity that the SDK follows, so that its survey dialogs open over it.
 */
class SurveyHost(surveyFile: File) : AutoCloseable {
    val server = LoopbackSurveyServer(surveyFile).also { System.setProperty("survey.url", it.baseUrl) }
    val sdk: SdkManagerImpl
    val activity: FragmentHostActivity
    val completions = ArrayList<Map<String, String>>()

    init {
        // Each run has a new Application: the SDK registers its activity callbacks with it again.
        ActivityLifecycleCallback.registered = false
        val app = RuntimeEnvironment.getApplication()
        sdk = SdkManagerImpl(app)
        sdk.initializeIxlaTroSDK(app, "example-access-id", true)
        activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
    }

    /** Runs the main looper, where the server's replies arrive, until [done] holds or [seconds] pass. */
    fun await(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return done()
    }

    /** Creates the user; true when the SDK reports success. */
    fun createUser(visitorId: String): Boolean {
        var success: Boolean? = null
        sdk.createUser(visitorId, object : SdkInitialisationSuccessCallback {
            override fun onSuccess() { success = true }
            override fun onFailure() { success = false }
        })
        check(await { success != null }) { "createUser got no answer" }
        return success!!
    }

    /** Triggers [event]; true when a survey dialog opens for it. */
    fun trigger(event: String, properties: Map<String, Any>): Boolean {
        sdk.triggerEvent(event, HashMap(properties), OnSurveyCompletionListener { completions += it })
        return await(5) { showing() }
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()

    fun showing() = dialog?.isShowing == true

    fun screen(): List<String> = if (showing()) Screen.lines(dialog!!.window!!.decorView) else emptyList()

    /** Taps the view that shows TEXT ("tap:TEXT") or types TEXT into the field ("type:TEXT"), then waits for the dialog to change. */
    fun step(step: String) {
        val (verb, text) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
        val before = screen()
        val root = dialog!!.window!!.decorView
        when (verb) {
            "tap" -> Screen.tap(root, text)
            "type" -> Screen.type(root, text)
            else -> error("unknown step $step")
        }
        await(5) { screen() != before }
    }

    /** Lets the thanks card's time pass, then waits for the dialog to close. */
    fun finish(): Boolean {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return await(5) { !showing() }
    }

    override fun close() {
        server.close()
        System.clearProperty("survey.url")
    }
}
