// Stand-in for an image loader's memory cache (renamed memory.*): decoded bitmaps by key, held
// strongly up to a size and weakly after that.
package memory

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap

interface StrongCache {
    fun get(key: String): Bitmap?
    fun set(key: String, bitmap: Bitmap)
    fun clear()
}

interface WeakCache {
    fun get(key: String): Bitmap?
    fun set(key: String, bitmap: Bitmap)
    fun clear()
}

/** The defaults: both caches on, the strong one sized at 20% of the memory class (15% on low-RAM devices). */
class MemoryCacheOptions(context: Context) {
    val weakEnabled = true
    val strongEnabled = true
    val sizePercent = if (context.getSystemService(ActivityManager::class.java)?.isLowRamDevice == true) 0.15 else 0.2
}

/** A key is looked up in the strong cache first, then in the weak one; new bitmaps go to the strong one. */
class MemoryCacheImpl(private val strong: StrongCache, private val weak: WeakCache) {
    fun get(key: String): Bitmap? = strong.get(key) ?: weak.get(key)

    fun set(key: String, bitmap: Bitmap) = strong.set(key, bitmap)

    fun clear() {
        strong.clear()
        weak.clear()
    }
}
