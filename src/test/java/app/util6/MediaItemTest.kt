/*
 * Builds a media item for a track and matches the item back to a track. The expected URI is the
 * app's "<package>.provider" authority, then "/root", then the track's file path. Lookup by audio
 * id returns the very same instance from the list, and null when no track has that id.
 */
package app.util6

import android.app.Application
import entities.Status
import melnorix.AudioType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import saaz.models.Track

/** A track's media item carries its file's content URI, names and audio id, by which the track is found again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaItemTest {
    /**
     * Title, path and image all follow the id, so tracks differ only by it.
     */
    private fun track(id: String) = Track(id, Status.Success, "Song $id", "/songs/$id.wav", "Pop", AudioType.PROMPT, "https://img/$id")

    @Test
    fun mediaItemCarriesTheTrackAndFindsItBack() {
        val context = RuntimeEnvironment.getApplication()
        val item = buildMediaItem(context, track("b"))
        assertEquals("content://${context.packageName}.provider/root/songs/b.wav", item.a)
        assertEquals("Song b", item.d.a)
        assertEquals("Pop", item.d.b)
        val tracks = listOf(track("a"), track("b"))
        assertSame(tracks[1], findTrackByAudioId(item, tracks))
        assertNull(findTrackByAudioId(item, listOf(track("c"))))
    }
}
