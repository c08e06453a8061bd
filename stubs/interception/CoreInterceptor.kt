// Stand-in for an image loader's engine interceptor (renamed interception.CoreInterceptor), the last
// in the chain: maps the data, serves it from the memory cache by key, else fetches and decodes it
// and keeps the bitmap there. A failure becomes an error result.
package interception

import android.graphics.drawable.BitmapDrawable
import core.Interceptor
import core.InterceptorChain
import image.loader.ImageLoader
import imaging.LoaderCallbacks
import java.util.concurrent.CancellationException
import requests.RequestResult
import requests.SuccessResult
import support.RequestService

class CoreInterceptor(
    private val loader: ImageLoader,
    @Suppress("UNUSED_PARAMETER") callbacks: LoaderCallbacks,
    private val requestService: RequestService,
) : Interceptor {
    override suspend fun intercept(chain: InterceptorChain): RequestResult {
        val request = chain.request
        val context = loader.context
        val components = loader.components
        return try {
            var data = request.data
            for ((mapper, type) in components.mappers) {
                if (type.isInstance(data)) mapper.map(data, context)?.let { data = it }
            }
            // Data without a keyer (a Bitmap, a Drawable, bytes) is not cached.
            val key = components.keyers.firstOrNull { it.second.isInstance(data) }?.first?.key(data)
                ?.let { "$it#${chain.size.width}x${chain.size.height}" }
            val memoryCache = loader.memoryCacheLazy.value
            key?.let { memoryCache?.get(it) }?.let { return SuccessResult(BitmapDrawable(context.resources, it), request) }

            val fetched = components.fetchers.firstNotNullOfOrNull { (fetcher, type) -> if (type.isInstance(data)) fetcher.fetch(data, context) else null }
                ?: throw IllegalStateException("No fetcher for $data")
            val drawable = fetched.drawable
                ?: components.decoders.firstNotNullOfOrNull { it.decode(fetched.bytes!!, chain.size) }?.let { BitmapDrawable(context.resources, it) }
                ?: throw IllegalStateException("No decoder for $data")
            if (key != null && drawable is BitmapDrawable) memoryCache?.set(key, drawable.bitmap)
            SuccessResult(drawable, request)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            requestService.errorResult(request, e)
        }
    }
}
