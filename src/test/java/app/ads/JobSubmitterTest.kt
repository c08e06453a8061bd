/*
 * Drives JobSubmitter.submit and PollingRunner over the fake backend. An open job reports its
 * status, and a finished one is downloaded and stored. A backend failure is passed back as is, and
 * a finished job with no local song fails. The poller marks failed jobs and reports them.
 */
package app.ads

import android.app.Application
import entities.Status
import failure.GenerationFailure
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Failure
import outcome.Success
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobSubmitterTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own database and backend.
     */
    private val tracking = GenerationTracking()
    private val submitter = JobSubmitter(tracking.repository)

    @Test
    fun unfinishedJobGivesItsStatusAndDownloadsNothing() = runBlocking {
        tracking.store("job-1", Status.Processing)
        assertEquals(Success(Status.Processing), submitter.submit("job-1"))
        // An unfinished job leaves the stored path empty.
        assertEquals("", tracking.stored("job-1").path)
    }

    @Test
    fun finishedJobIsDownloadedAndStored() = runBlocking {
        tracking.store("job-1", Status.Processing)
        tracking.backend.code = Status.Success.value.toInt()
        assertEquals(Success(Status.Success), submitter.submit("job-1"))
        val song = tracking.stored("job-1")
        assertEquals(Status.Success, song.status)
        assertEquals("song of job-1", File(song.path).readText())
    }

    @Test
    fun backendFailureIsGivenBack() = runBlocking {
        tracking.store("job-1", Status.Processing)
        tracking.backend.failure = "offline"
        // The Failure holds the backend's value unchanged.
        assertEquals(Failure("offline"), submitter.submit("job-1"))
    }

    @Test
    fun finishedJobWithoutLocalSongFails() = runBlocking {
        tracking.backend.code = Status.Success.value.toInt()
        // job-9 was never stored, so the finished result has no song to update.
        assertTrue((submitter.submit("job-9") as Failure).value is GenerationFailure)
    }

    @Test
    fun pollerMarksFailedJobsAndReportsThem() = runBlocking {
        tracking.store("job-1", Status.Pending)
        tracking.backend.code = Status.Failed.value.toInt()
        val reported = CompletableDeferred<Pair<String, String>>()
        val runner = PollingRunner(submitter, JobProgressTracker(tracking.repository), AudioWriter(tracking.repository))
        // run keeps polling, so it runs in its own coroutine and is cancelled once the report
        // arrives; left running, it would keep runBlocking from returning.
        val polling = launch(Dispatchers.IO) {
            runner.run({}, { id, message -> reported.complete(id to message) })
        }
        assertEquals("job-1", reported.await().first)
        polling.cancel()
        assertEquals(Status.Failed, tracking.stored("job-1").status)
    }
}
