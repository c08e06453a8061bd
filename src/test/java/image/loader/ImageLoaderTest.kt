/*
 * Runs ImageLoader under Robolectric against real files in the app's cache directory. A memory
 * cache from CacheFactory is supplied, and separate drawables serve as placeholder and error. The
 * target records every LoadingState it receives, which shows what the loader reports before a
 * result arrives.
 */
package image.loader

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.glue.ValueHolder
import core.ContextHolder
import imaging.LoaderOptions
import java.io.File
import kotlinx.coroutines.runBlocking
import memory.MemoryCacheImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import requests.ErrorResult
import requests.ImageRequest
import requests.RequestDefaults
import requests.SuccessResult
import targets.DrawTarget
import targets.LoadingState

/** The image loader: a file is decoded into a bitmap for its target, once; a failure is a result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The placeholder and error drawables are separate instances, so assertSame can tell which one
     * a result carries.
     */
    private val placeholder = ColorDrawable(1)
    private val error = ColorDrawable(2)
    private val loader = ImageLoader(
        context, RequestDefaults(placeholder, error),
        lazy { CacheFactory(ContextHolder(context), 0)() as MemoryCacheImpl }, lazy { null }, lazy { null },
        Components(), LoaderOptions()
    )
    private val states = mutableListOf<LoadingState>()
    /**
     * The target hands drawables back unchanged from toPainter and appends each state to states.
     */
    private val target = object : ValueHolder {
        override val value = object : DrawTarget {
            override fun toPainter(drawable: Drawable) = drawable

            override fun updateState(state: LoadingState) {
                states += state
            }
        }
    }

    @Test
    fun aFileIsDecodedOnceAndItsUriStringIsServedFromMemory() = runBlocking {
        val file = File(context.cacheDir, "art.png")
        // Writes a real 8×6 PNG so the decoded bitmap's size can be checked.
        file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val first = loader.execute(ImageRequest(file, target)) as SuccessResult
        val bitmap = (first.drawable as BitmapDrawable).bitmap
        assertEquals(listOf(8, 6), listOf(bitmap.width, bitmap.height))
        // The only state recorded during the first request is the one carrying the placeholder.
        assertEquals(listOf(LoadingState(placeholder)), states)

        // The second request names the same file as a file URI string and has no target. Getting
        // the identical bitmap back shows it came from memory and was not decoded again.
        val second = loader.execute(ImageRequest(Uri.fromFile(file).toString())) as SuccessResult
        assertSame(bitmap, (second.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun aMissingFileGivesTheErrorDrawable() = runBlocking {
        // A missing file ends as an ErrorResult carrying the default error drawable, not as a
        // thrown exception.
        val result = loader.execute(ImageRequest(File(context.cacheDir, "none.png"))) as ErrorResult
        assertSame(error, result.drawable)
    }
}
