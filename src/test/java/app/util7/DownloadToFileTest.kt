/*
 * Saves downloaded song bytes to the app's files folder and returns the song with its path. The
 * file name is the title's first three words, a dash, the job id and ".mp3". The returned song is
 * the same song marked as succeeded with that path. A title that cannot name a file yields a
 * failure instead.
 */
package app.util7

import android.app.Application
import entities.Status
import failure.GenerationFailure
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.runBlocking
import melnorix.Audio
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import outcome.Failure
import outcome.Success
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadToFileTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Every song uses job id "job-1" and starts out processing, so only the title varies.
     */
    private fun song(name: String) = Audio("job-1", Status.Processing, name, "", false, null, null)

    @Test
    fun songIsSavedUnderItsFirstThreeWordsAndId() = runBlocking {
        val saved = AppHelpers.downloadToFile(song("Blue Sky Song Remix"), "", ByteReadChannel("song bytes"), context)
        // "Blue Sky Song Remix" keeps its first three words: "Blue Sky Song" + "-job-1.mp3".
        val file = File(context.filesDir, "Blue Sky Song-job-1.mp3")
        assertEquals(Success(song("Blue Sky Song Remix").copy(status = Status.Success, path = file.absolutePath)), saved)
        assertEquals("song bytes", file.readText())
    }

    @Test
    fun titleThatNamesNoFileFails() = runBlocking {
        // The slash makes "AC" a folder that doesn't exist.
        val saved = AppHelpers.downloadToFile(song("AC/DC Live"), "", ByteReadChannel("song bytes"), context)
        assertEquals(Failure(GenerationFailure("The song's file can't be created")), saved)
    }
}
