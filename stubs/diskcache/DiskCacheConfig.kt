// Stand-in for an image loader's disk cache and its builder (renamed diskcache.*): downloaded bytes
// in one directory, a file per key, the oldest files removed past the size bound.
package diskcache

import android.os.StatFs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCacheConfig {
    var fileSystem: FileSystem = FileSystem.SYSTEM
    var maxSizePercent = 0.02
    var minimumMaxSize = 10 * 1024 * 1024L
    var maximumMaxSize = 250 * 1024 * 1024L
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
    lateinit var directory: Path

    /** The bound is maxSizePercent of the directory's volume, kept within the minimum and maximum. */
    fun build(): DiskCache {
        val maxSize = try {
            val stats = StatFs(directory.toFile().absolutePath)
            (maxSizePercent * stats.blockCountLong * stats.blockSizeLong).toLong().coerceIn(minimumMaxSize, maximumMaxSize)
        } catch (e: Exception) {
            minimumMaxSize
        }
        fileSystem.createDirectories(directory)
        return DiskCache(fileSystem, directory, maxSize)
    }
}

class DiskCache(val fileSystem: FileSystem, val directory: Path, val maxSize: Long) {
    private fun file(key: String) = directory / key.encodeUtf8().sha256().hex()

    @Synchronized
    operator fun get(key: String): ByteArray? = file(key).takeIf { fileSystem.exists(it) }?.let { fileSystem.read(it) { readByteArray() } }

    @Synchronized
    operator fun set(key: String, bytes: ByteArray) {
        fileSystem.write(file(key)) { write(bytes) }
        val files = fileSystem.list(directory).map { it to fileSystem.metadata(it) }.sortedBy { it.second.lastModifiedAtMillis }
        var size = files.sumOf { it.second.size ?: 0L }
        for ((path, meta) in files) {
            if (size <= maxSize) break
            size -= meta.size ?: 0L
            fileSystem.delete(path)
        }
    }
}
