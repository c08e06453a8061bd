/*
 * Builds one of two image caches when invoked, chosen by kind. Kind 0 returns a new
 * MemoryCacheImpl that pairs a weak cache with a strong cache sized from the device's memory
 * class. Any other kind returns the single DiskCacheConfig-built instance stored in
 * DiskCacheHolder, creating it on the first call under a lock.
 */
package image.loader

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import com.facebook.internal.j_2
import common.ListFactory
import core.ContextHolder
import diskcache.DiskCacheConfig
import imaging.DiskCacheHolder
import kotlinx.coroutines.Dispatchers
import memory.MemoryCacheImpl
import memory.MemoryCacheOptions
import memory.StrongCache
import memory.WeakCache
import paths.PathFactory
import storage.FileSystemProvider
import support.BoundedStrongCache
import weak.WeakCacheImpl

class CacheFactory(val source: ContextHolder, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = source.context as Context
                val options = MemoryCacheOptions(context)
                // The weak cache is shared with the strong cache built below, so both layers of
                // MemoryCacheImpl refer to the same instance.
                val weakCache: WeakCache = if (options.weakEnabled) WeakCacheImpl(13) else j_2(14)
                val strongCache: StrongCache = if (options.strongEnabled) {
                    val percent = options.sizePercent
                    // The size is in bytes: percent times the memory class in megabytes times 1024
                    // * 1024. For example, 0.25 of 256 gives 67,108,864.
                    val maxSize = if (percent > 0.0) {
                        // Falls back to 256 when the memory class cannot be read.
                        var memoryClass = 256
                        try {
                            val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                            // Apps that request a large heap are sized from largeMemoryClass
                            // instead of memoryClass.
                            memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                                manager.largeMemoryClass
                            } else {
                                manager.memoryClass
                            }
                        } catch (e: Exception) {
                        }
                        val kilo = 1024.0
                        (percent * memoryClass * kilo * kilo).toInt()
                    } else {
                        0
                    }
                    // A size of zero or less, as from a non-positive percent, falls back to
                    // ListFactory around the weak cache.
                    if (maxSize > 0) BoundedStrongCache(maxSize, weakCache) else ListFactory(weakCache)
                } else {
                    ListFactory(weakCache)
                }
                return MemoryCacheImpl(strongCache, weakCache)
            }

            else -> {
                val context = source.context as Context
                // The lock makes concurrent first calls build only one disk cache; later calls
                // return that instance whatever context they carry.
                synchronized(DiskCacheHolder) {
                    if (DiskCacheHolder.instance == null) {
                        DiskCacheHolder.instance = DiskCacheConfig().apply {
                            fileSystem = FileSystemProvider.system
                            maxSizePercent = 0.02
                            // Bounds of 10,485,760 and 262,144,000 bytes are set with a
                            // maxSizePercent of 0.02.
                            minimumMaxSize = 10 * 1024 * 1024L
                            maximumMaxSize = 250 * 1024 * 1024L
                            dispatcher = Dispatchers.IO
                            // Fails when the context has no cache directory; mkdirs makes sure it
                            // exists before image_cache is resolved inside it.
                            val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                            cacheDir.mkdirs()
                            directory = PathFactory.fromFile(cacheDir.resolve("image_cache"))
                        }.build()
                    }
                    return DiskCacheHolder.instance
                }
            }
        }
    }
}
