/*
 * Decides whether to show the rate prompt for an audio id, and returns true when the id is
 * unknown. Otherwise the prompt is held back only while the device is online and within the cancel
 * duration of the audio's creation time. That duration is given in minutes and converted to
 * seconds, and the creation time is parsed as UTC.
 */
package app.content

import android.content.Context
import app.ads.AdConfig
import app.audio.data.AudioEntity
import app.util2.isOnline
import kotlinx.coroutines.flow.first
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.minutes

class ShowRateCheck(
    private val context: Context,
    private val configProvider: AdConfig,
    private val intervalProvider: OfferSource,
) : ShowRateCondition {
    override suspend fun shouldShow(id: String): Boolean {
        val audios = configProvider.invoke().first()
        val audio = audios.find { it.id == id } ?: return true
        // A null date, or a string that does not match the pattern, gives null instead of
        // throwing.
        val createdEpoch = runCatching {
            LocalDateTime.parse(
                /* text = */ audio.date!!,
                /* formatter = */ DateTimeFormatter
                    .ofPattern("yyyy-MM-dd HH:mm:ss")
                    .withZone(ZoneOffset.UTC)
            ).toInstant(ZoneOffset.UTC).epochSecond
        }.getOrNull()
        val online = context.isOnline()
        val intervalSec = intervalProvider.readCancelDuration().minutes.inWholeSeconds
        val nowSec = Instant.now().epochSecond
        // Without a parsable date the interval itself stands in for the creation time
        val withinInterval = (nowSec - (createdEpoch ?: intervalSec)) <= intervalSec
        // Example: a duration of 30 becomes 1800 s. An audio created 600 s ago is within that
        // window, so this returns false when online and true when offline.
        return !(online && withinInterval)
    }
}
