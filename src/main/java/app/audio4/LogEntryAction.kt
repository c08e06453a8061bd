/*
 * Builds a new audio entry from a request and writes it through insertOrReplace, taking the title
 * text from the request's lyrics or prompt and stamping the current time.
 */
package app.audio4

import app.audio.data.Status

import melnorix.Audio

import app.audio.data.AudioRequest

import app.audio.data.AudioStore

import melnorix.Lyrics

import melnorix.Prompt

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class LogEntryAction(
    private val holder: Ref.ObjectRef<ResultCell>,
    private val itemId: String,
    private val status: Status?,
    private val request: AudioRequest,
    private val source: String,
    private val repository: AudioRepository,
) : Action<Success<Unit>> {

    override suspend operator fun invoke(parent: CoroutineScope): Success<Unit> {
        holder.element = ResultCell(parent.coroutineContext)
        val st = status ?: Status.Processing
        // A when expression with no else must be exhaustive, so adding another AudioRequest
        // subtype will stop this from compiling until a branch is added.
        val name = when (request) {
            is Lyrics -> request.lyrics
            is Prompt -> request.prompt
        }
        // The creation time is formatted in UTC as yyyy-MM-dd HH:mm:ss, so 2:05:09 PM UTC gives
        // 14:05:09 in the time part.
        val currentCreatedAt = Instant.now()
        val item = Audio(
            itemId,
            st,
            name,
            "",
            false,
            source,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(currentCreatedAt),
        )
        (repository.database as AudioStore).insertOrReplace(item)
        return Success(Unit)
    }
}
