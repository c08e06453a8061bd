/*
 * Stores one song's GenerationData in preferences under its job id, then calls
 * TrackDurationUpdater with a failure message and again with null. It checks that exactly one
 * AiGenerationEvent is sent, carrying the error and the stored genre, and that the stored entry is
 * removed after the first call.
 */
package app.player2

import android.app.Application
import app.ads.AdConfig
import app.analytics.events.AiGenerationEvent
import app.config.AnalyticsEvent
import datastore.FilePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The generation poller's song actions: a song's stored generation data is sent once, with its outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackDurationUpdaterTest {
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, CoroutineScope(Dispatchers.Unconfined))
    private val sent = ArrayList<AnalyticsEvent>()
    /**
     * AdConfig answers with a flow of one empty list of audio entities.
     */
    private val updater = TrackDurationUpdater(RuntimeEnvironment.getApplication(), GenerationDataFetcher(prefs), object : analytics.Analytics() {
        override fun onEvent(event: AnalyticsEvent) { sent += event }
    }, object : AdConfig { override suspend fun invoke() = flowOf(emptyList<app.audio.data.AudioEntity>()) })

    @Test
    fun aFailedSongIsSentWithItsErrorAndItsDataDropped() = runBlocking {
        // join makes the write finish before the updater reads it; the stored data carries the
        // genre pop.
        prefs.edit { it["job-1"] = Json.encodeToString(GenerationData.serializer(), GenerationData(true, false, "pop", false, false)) }.join()
        // With an error string, the event's processingStatus is false and the error text is passed
        // through unchanged.
        updater("job-1", "Failed due to server return -1 code.")
        val event = sent.single() as AiGenerationEvent
        assertEquals(false to "Failed due to server return -1 code.", event.processingStatus to event.processingError)
        assertEquals("pop", event.genre)
        assertNull(prefs.data.value["job-1"])
        // The entry is already gone, so a second call sends nothing and the count stays at 1.
        updater("job-1", null)
        assertEquals(1, sent.size)
    }
}
