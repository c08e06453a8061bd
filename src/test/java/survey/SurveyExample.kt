package survey

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The survey example (see README): starts the survey server stand-in with the surveys of -Dsurvey.file
 * (by default src/test/resources/survey/survey.json), creates a user and sets its name, email and an
 * attribute, triggers -Devent with a property,
 * prints the survey dialog, performs each step of -Dsteps ("tap:TEXT" or "type:TEXT", separated by ";")
 * and prints the dialog after it, then prints what the server recorded.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyExample {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        val file = System.getProperty("survey.file")?.let(::File) ?: File(javaClass.getResource("/survey/survey.json")!!.toURI())
        val event = System.getProperty("event") ?: "song_saved"
        val steps = System.getProperty("steps") ?: "tap:Love it;type:A rainy-day lo-fi song;tap:Send"
        SurveyHost(file).use { host ->
            println("== survey server at ${host.server.baseUrl}, surveys from $file")
            println("== user created: ${host.createUser("visitor-42")}")
            host.sdk.setUserName("Ada")
            host.sdk.setUserEmail("ada@example.com")
            host.sdk.setUserAttribute("plan", "free", "string")
            host.await { host.server.users.values.all { it.name != null && it.email != null && it.attributes.isNotEmpty() } }
            println("== triggered $event: ${if (host.trigger(event, mapOf("style" to "lo-fi"))) "a survey shows" else "no survey"}")
            show(host.screen())
            for (step in steps.split(';').filter { it.isNotBlank() && host.showing() }) {
                host.step(step)
                println("== after $step")
                show(host.screen())
            }
            println("== dialog closed: ${host.finish()}; completion callbacks: ${host.completions}")
            println("== the server recorded:")
            host.server.users.values.forEach { print(it) }
        }
    }

    private fun show(lines: List<String>) = println(if (lines.isEmpty()) "(no dialog)" else lines.joinToString("\n"))
}
