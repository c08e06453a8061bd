/*
 * Checks the repository's queries: open jobs are the pending and processing songs, and the success
 * count follows updates and deletes as a flow. saveAudio stores a request as processing, with its
 * name, encoded payload and creation time.
 */
package app.audio4

import android.app.Application
import app.ads.GenerationTracking
import app.ads.JobProgressTracker
import app.ads.SuccessAudioCountQuery
import entities.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melnorix.Prompt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioQueriesTest {
    private val tracking = GenerationTracking()

    @Test
    fun openJobsAreThePendingAndProcessingSongs() = runBlocking {
        tracking.store("a", Status.Pending)
        tracking.store("b", Status.Processing)
        tracking.store("c", Status.Success)
        tracking.store("d", Status.Failed)
        // Sorted because the query's order is not part of the check.
        assertEquals(listOf("a", "b"), JobProgressTracker(tracking.repository).invoke().map { it.id }.sorted())
    }

    @Test
    fun successCountFollowsUpdatesAndDeletes() = runBlocking {
        tracking.store("a", Status.Processing)
        // An unbuffered channel makes each send wait for a receive, so the test steps through the
        // counts one emission at a time.
        val counts = Channel<Long>()
        val collecting = launch(Dispatchers.IO) { SuccessAudioCountQuery(tracking.repository).invoke().collect { counts.send(it) } }
        // Starts at 0 because the only song is still processing.
        assertEquals(0L, counts.receive())
        tracking.source.upsertAudio(tracking.stored("a").copy(status = Status.Success))
        assertEquals(1L, counts.receive())
        tracking.repository.deleteAudio("a")
        assertEquals(0L, counts.receive())
        // The collector is a child of runBlocking and never ends on its own, so it must be
        // cancelled for the test to finish.
        collecting.cancel()
    }

    @Test
    fun savedRequestIsStoredAsProcessingWithItsJson() = runBlocking {
        val prompt = Prompt("calm piano", false, "lofi", 3, "")
        tracking.repository.saveAudio(prompt, "job-1", tracking.repository.json.encodeToString(melnorix.GenerateType.TextToAudio.serializer(), prompt), null)
        val song = tracking.stored("job-1")
        assertEquals(Status.Processing, song.status)
        assertEquals("calm piano", song.name)
        assertTrue(song.payload!!.contains("calm piano"))
        // The creation time must be digits in the shape dddd-dd-dd dd:dd:dd.
        assertTrue(song.createdAt!!.matches(Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""")))
    }
}
