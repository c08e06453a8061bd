/*
 * Checks that the ForegroundService's generation poller moves a locally stored song from
 * Processing to Success against the loopback backend. The backend starts as a field, before the
 * test's Koin lookups, and its address goes into the backend.url property. tearDown stops Koin,
 * closes the server and clears the property.
 */
package worker

import ai.prinolix.musicly.service.ForegroundService
import app.status2.GenerationRecord
import app.status2.GenerationResult
import app.status2.StatusFetcher
import backend.LoopbackBackend
import entities.Status
import kotlinx.coroutines.runBlocking
import local.LocalAudioDataSource
import melnorix.Lyrics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import outcome.Success
import java.io.File

/** The foreground service's work: the generation poller, on the app's own Koin modules. */
@RunWith(RobolectricTestRunner::class)
class ServiceWorkerTest {
    private val server = LoopbackBackend().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
        System.clearProperty("backend.url")
    }

    @Test
    fun submittedSongTurnsFromProcessingToSuccessWithItsFile() {
        val koin = GlobalContext.get()
        val songs = koin.get<LocalAudioDataSource>()
        // insertAudio returns the new song's id wrapped in Success; the cast throws if the insert
        // failed.
        val id = runBlocking { (songs.insertAudio(Lyrics("Blue sky over me", "pop", "", 0), 1) as Success).value }
        val processing = Success(GenerationResult(listOf(GenerationRecord(Status.Processing.value.toInt()))))
        // Before the service runs, the backend answers this id with exactly one Processing record.
        assertEquals(processing, runBlocking { koin.get<StatusFetcher>().fetchResult(id, false) })

        Robolectric.buildService(ForegroundService::class.java).create()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls the local store every 100 ms for up to 20 seconds, because the poller runs on its
        // own schedule; a timeout shows up as the assertion failing below.
        while ((songs.getAudioById(id) as Success).value.status != Status.Success && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val song = (songs.getAudioById(id) as Success).value
        assertEquals(Status.Success, song.status)
        // The file at the song's path must be exactly 44 + 8000 = 8044 bytes long.
        assertEquals(44 + 8000, File(song.path).length())
    }
}
