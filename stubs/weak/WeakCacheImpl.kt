// Stand-in for an image loader's weak memory cache (renamed weak.WeakCacheImpl): bitmaps kept while
// something else holds them.
package weak

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import memory.WeakCache

class WeakCacheImpl(@Suppress("UNUSED_PARAMETER") kind: Int) : WeakCache {
    private val refs = HashMap<String, WeakReference<Bitmap>>()

    @Synchronized
    override fun get(key: String): Bitmap? = refs[key]?.get()

    @Synchronized
    override fun set(key: String, bitmap: Bitmap) {
        refs.values.removeAll { it.get() == null }
        refs[key] = WeakReference(bitmap)
    }

    @Synchronized
    override fun clear() = refs.clear()
}
