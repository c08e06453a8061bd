// Stand-in for an image loader's strong memory cache (renamed support.BoundedStrongCache): least
// recently used bitmaps past maxSize bytes move to the weak cache.
package support

import android.graphics.Bitmap
import android.util.LruCache
import memory.StrongCache
import memory.WeakCache

class BoundedStrongCache(maxSize: Int, private val weak: WeakCache) : StrongCache {
    private val cache = object : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap) = value.allocationByteCount

        override fun entryRemoved(evicted: Boolean, key: String, oldValue: Bitmap, newValue: Bitmap?) =
            weak.set(key, oldValue)
    }

    override fun get(key: String): Bitmap? = cache.get(key)

    override fun set(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }

    override fun clear() = cache.evictAll()
}
