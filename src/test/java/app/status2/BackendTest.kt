/*
 * Runs the app's backend client against an in-process loopback server whose base url is published
 * through the "backend.url" system property. Each test builds a status fetcher over endpoints that
 * hold a token source. It then uploads lyrics, polls job status and fetches results, and checks
 * both what the server recorded and what came back. The token source is a lambda told whether to
 * force a refresh, so a test can count how often a refused token is asked for again.
 */
package app.status2

import android.app.Application
import api.ApiException
import api.HttpError
import app.ads.JobSubmitter
import app.audio4.AudioRepository
import app.prefs.RemoteConfigLookup
import app.services.AppServices
import auth.AuthToken
import auth.SignInToken
import backend.LoopbackBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import db.AppDatabase
import driver.StatementDriver
import endpoints.Endpoints
import entities.Status
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import local.LocalAudioDataSource
import melnorix.Lyrics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import outcome.Failure
import outcome.Success
import java.io.File

/** The app's backend client against the loopback backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendTest {
    /**
     * Declared first so the property is set before any fetcher is built; each test instance gets
     * its own server.
     */
    private val server = LoopbackBackend().also { System.setProperty("backend.url", it.baseUrl) }
    private val remoteConfig = RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = CoroutineScope(Dispatchers.Unconfined)
        override val remoteConfig = FirebaseRemoteConfig()
    }))

    private fun backend(token: AuthToken = SignInToken()) = StatusFetcher(Endpoints(token), remoteConfig)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("backend.url")
    }

    @Test
    fun lyricsAreSentTrackedAndTheSongDownloaded() = runBlocking {
        val context: Application = RuntimeEnvironment.getApplication()
        val backend = backend()
        val source = LocalAudioDataSource(AppDatabase(StatementDriver(AppDatabase.Schema, context, null)).audioEntityQueries, backend, context)
        // The second argument, 5, shows up as the "length" form field below.
        val id = (source.insertAudio(Lyrics("Blue sky over me", "pop", "https://ref", 0), 5) as Success).value
        assertEquals(
            mapOf("style_id" to "3", "lyrics" to "Blue sky over me", "is_lyric" to "true", "genre" to "pop",
                "enhance" to "false", "length" to "5", "reference_link" to "https://ref"),
            server.jobs.getValue(id).form,
        )
        val submitter = JobSubmitter(AudioRepository(backend, source, context, Dispatchers.IO))
        // The loopback job reports processing on the first submit and success on the second, after
        // which the song's file is saved.
        assertEquals(Success(Status.Processing), submitter.submit(id))
        assertEquals(Success(Status.Success), submitter.submit(id))
        val song = File((source.getAudioById(id) as Success).value.path).readBytes()
        // A WAV file begins with the "RIFF" tag. Its size is the 44-byte header plus 8000 bytes
        // per unit of the requested length: 44 + 5 * 8000 = 40044 bytes.
        assertEquals("RIFF", song.copyOf(4).decodeToString())
        assertEquals(44 + 5 * 8000, song.size)
    }

    @Test
    fun aRefusedTokenIsRefreshedOnceOnly() = runBlocking {
        var asked = 0
        // Gives an empty token unless forced to refresh. The first request is therefore refused
        // and the forced retry succeeds, two asks in all.
        val refusedFirst = backend { forceRefresh -> asked++; Success(if (forceRefresh) "fresh" else "") }
        val id = (refusedFirst.uploadAndGet("la la", "pop", true, "", 5, false) as Success).value
        assertEquals(setOf(id), server.jobs.keys)
        assertEquals(2, asked)

        asked = 0
        val alwaysRefused = backend { asked++; Success("") }
        val upload = alwaysRefused.uploadAndGet("la la", "pop", true, "", 5, false) as Failure
        assertEquals(401, (upload.value as ApiException).details.code)
        val status = alwaysRefused.getStatus("any", false) as Failure
        assertEquals(401, (status.value as ApiException).details.code)
        // Each of the two refused calls asks once normally and once with a forced refresh, then
        // stops with the 401, so 2 + 2 = 4.
        assertEquals(4, asked)
    }

    @Test
    fun errorAnswersBecomeTheirFailures() = runBlocking {
        val backend = backend()
        // Blank lyrics come back as an API error carrying the server's request id, both on the
        // exception and in its details.
        val empty = (backend.uploadAndGet(" ", "pop", false, "", 5, false) as Failure).value as ApiException
        assertEquals(1000, empty.details.code)
        assertNotNull(empty.requestId)
        assertEquals(empty.requestId, empty.details.requestId)
        assertEquals(1300, (((backend.getStatus("no-job", false) as Failure).value) as ApiException).details.code)
        // An unknown job gives an API error for its status but a plain HTTP 404 for its result.
        assertEquals(404, (((backend.fetchResult("no-job", false) as Failure).value) as HttpError).code)

        val id = (backend.uploadAndGet("la la", "pop", false, "", 1, false) as Success).value
        // Each result fetch for the same job counts up: 1, then 2.
        assertEquals(Success(GenerationResult(listOf(GenerationRecord(1)))), backend.fetchResult(id, false))
        assertEquals(Success(GenerationResult(listOf(GenerationRecord(2)))), backend.fetchResult(id, false))
        // The status answer is read as bytes here: the header plus one length unit, 44 + 8000.
        assertEquals(44 + 8000, (backend.getStatus(id, false) as Success).value.toByteArray().size)
    }
}
