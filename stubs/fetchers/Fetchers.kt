// Stand-in for an image loader's fetchers (renamed fetchers.*): the bytes (or a ready drawable) of a
// request's data.
package fetchers

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import diskcache.DiskCache
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import okhttp3.Call
import okhttp3.Request

/** Bytes to decode, or a drawable that needs no decoding. */
class Fetched(val bytes: ByteArray? = null, val drawable: Drawable? = null)

interface Fetcher {
    /** Null when this fetcher does not apply to data. */
    suspend fun fetch(data: Any, context: Context): Fetched?
}

/** 5 a File, 0 an asset Uri, 3 a content Uri, 6 a resource Uri, 4 a Drawable, 1 a Bitmap, 2 a ByteBuffer. */
class FetcherFactory(private val kind: Int) : Fetcher {
    override suspend fun fetch(data: Any, context: Context): Fetched? = when (kind) {
        5 -> Fetched((data as File).readBytes())
        0 -> (data as Uri).takeIf { it.scheme == ContentResolver.SCHEME_FILE && it.pathSegments.firstOrNull() == "android_asset" }
            ?.let { uri -> Fetched(context.assets.open(uri.pathSegments.drop(1).joinToString("/")).use { it.readBytes() }) }
        3 -> (data as Uri).takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }
            ?.let { uri -> Fetched(context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }) }
        6 -> (data as Uri).takeIf { it.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE }
            ?.let { Fetched(drawable = context.getDrawable(it.lastPathSegment!!.toInt())) }
        4 -> Fetched(drawable = data as Drawable)
        1 -> Fetched(drawable = BitmapDrawable(context.resources, data as Bitmap))
        else -> (data as ByteBuffer).let { buffer -> Fetched(ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }) }
    }
}

/**
 * An http(s) Uri through the OkHttp Call.Factory that callFactory holds, read from and written to
 * the disk cache when there is one; with respectCacheHeaders a no-store response is not written.
 */
class NetworkFetcherFactory(
    private val callFactory: Lazy<Any?>,
    private val diskCache: Lazy<Any?>,
    private val respectCacheHeaders: Boolean,
) : Fetcher {
    override suspend fun fetch(data: Any, context: Context): Fetched? {
        val url = (data as Uri).takeIf { it.scheme == "http" || it.scheme == "https" }?.toString() ?: return null
        val cache = diskCache.value as DiskCache?
        cache?.get(url)?.let { return Fetched(it) }
        (callFactory.value as Call.Factory).newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: ${response.message}")
            val bytes = response.body!!.bytes()
            if (cache != null && !(respectCacheHeaders && response.cacheControl.noStore)) cache[url] = bytes
            return Fetched(bytes)
        }
    }
}
