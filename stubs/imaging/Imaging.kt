// Stand-in for image loader internals (renamed imaging.*): the process-wide disk cache, the loader's
// options and its system callbacks (memory trimming).
package imaging

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import diskcache.DiskCache
import image.loader.ImageLoader

object DiskCacheHolder {
    @Volatile
    var instance: DiskCache? = null
}

/**
 * fileKeyOption: file keys carry the last-modified time; fetcherOption: network responses marked
 * no-store stay out of the disk cache; decoderParallelism: decodes at once; decoderMode 0 ignores
 * the EXIF orientation, any other value applies it.
 */
class LoaderOptions(
    val fileKeyOption: Boolean = true,
    val fetcherOption: Boolean = true,
    val decoderParallelism: Int = 4,
    val decoderMode: Int = 1,
)

/** Clears the loader's memory cache when the system runs low on memory or the app is in the background. */
class LoaderCallbacks(private val loader: ImageLoader) : ComponentCallbacks2 {
    init {
        loader.context.registerComponentCallbacks(this)
    }

    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) onLowMemory()
    }

    override fun onLowMemory() {
        if (loader.memoryCacheLazy.isInitialized()) loader.memoryCacheLazy.value?.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}
}
