/*
 * Drives the survey SDK against the loopback survey server through SurveyHost, using the surveys
 * in survey.json, and checks what the server records for the user. setUp builds a fresh host for
 * each test, and tearDown closes its server and stops Koin, so that every test starts with no
 * users.
 */
package survey

import com.ixlatro.androidSDK.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private lateinit var host: SurveyHost

    @Before
    fun setUp() {
        host = SurveyHost(File(javaClass.getResource("/survey/survey.json")!!.toURI()))
    }

    @After
    fun tearDown() {
        host.close()
        stopKoin()
    }

    /**
     * single() throws unless exactly one user reached the server, which is why each test creates
     * one user.
     */
    private fun user() = host.server.users.values.single()

    @Test
    fun matchingTriggerShowsTheSurveyAndCompletingMarksItComplete() {
        assertTrue(host.createUser("visitor-1"))
        assertTrue(host.trigger("song_saved", mapOf("style" to "pop")))
        assertTrue(host.screen().contains("How do you like your new song?"))
        // The shown mark reaches the server asynchronously, so the test waits for it instead of
        // reading it at once.
        assertTrue(host.await { "s-101" in user().shown })
        host.step("tap:Love it")
        assertTrue(host.screen().contains("[field] Your idea"))
        host.step("type:More jazz")
        host.step("tap:Send")
        assertTrue(host.screen().contains("Thank you!"))
        assertTrue(host.await { host.completions.isNotEmpty() })
        assertEquals(setOf("s-101"), user().completed)
        // A tapped choice is stored under responses as a JSON list, and a typed answer under
        // survey_input; the elvis picks whichever key each answer has.
        assertEquals(listOf("[\"Love it\"]", "More jazz"), user().answers.map { it["responses"] ?: it["survey_input"] })
        assertEquals("song_saved", host.completions.single()["event_name"])
        assertTrue(host.finish())
    }

    @Test
    fun dismissMarksTheSurveyDismissed() {
        assertTrue(host.createUser("visitor-2"))
        assertTrue(host.trigger("song_saved", emptyMap()))
        host.dialog!!.findViewById<android.view.View>(R.id.ivClose)!!.performClick()
        assertTrue(host.await { !host.showing() })
        assertEquals(setOf("s-101"), user().dismissed)
        assertTrue(user().completed.isEmpty())
    }

    @Test
    fun failedRequestReachesTheFailureCallback() {
        // Once the server is closed the request fails, and createUser gets false from the failure
        // callback rather than timing out.
        host.server.close()
        assertFalse(host.createUser("visitor-3"))
    }
}
