/*
 * Loads images for requests. The constructor copies the caller's registry, appends built-in
 * mappers, keyers, fetchers and a bitmap decoder, freezes them into Components, and puts
 * CoreInterceptor after all registered interceptors. execute rebuilds the request with this
 * loader's defaults, shows the placeholder on the target, resolves the size, then runs the
 * interceptor chain on the request's dispatcher. Any failure other than cancellation becomes an
 * ErrorResult from requestService.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.glue.ValueHolder
import decoders.BitmapDecoderFactory
import fetchers.FetcherFactory
import fetchers.NetworkFetcherFactory
import imaging.LoaderCallbacks
import imaging.LoaderOptions
import interception.CoreInterceptor
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import keyers.FileKeyer
import keyers.UriKeyer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import lifecycles.LifecycleAwait
import listutil.toImmutableList
import mappers.TypeMapper
import memory.MemoryCacheImpl
import okhttp3.HttpUrl
import registry.RegistryBuilder
import requests.ErrorResult
import requests.ImageRequest
import requests.NullRequestData
import requests.NullRequestDataException
import requests.RequestDefaults
import requests.RequestDelegate
import requests.RequestResult
import requests.SuccessResult
import support.RequestService
import targets.DrawTarget
import targets.LoadingState

class ImageLoader(
    val context: Context,
    val defaults: RequestDefaults,
    val memoryCacheLazy: Lazy<MemoryCacheImpl?>,
    httpFetcher: Lazy<Any?>,
    assetFetcher: Lazy<Any?>,
    registry: Components,
    val options: LoaderOptions
) {

    val requestService: RequestService
    val components: Components
    val interceptors: List<Any>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        val callbacks = LoaderCallbacks(this)
        requestService = RequestService(this, callbacks)
        val builder = RegistryBuilder()
        // toMutableList copies each list, so the caller's registry is left unchanged and its
        // entries come before the built-in ones added below.
        builder.interceptors = registry.interceptors.toMutableList()
        builder.mappers = registry.mappers.toMutableList()
        builder.keyers = registry.keyers.toMutableList()
        builder.fetchers = registry.fetchers.toMutableList()
        builder.decoders = registry.decoders.toMutableList()
        builder.addMapper(TypeMapper(2), HttpUrl::class.java)
        builder.addMapper(TypeMapper(5), String::class.java)
        builder.addMapper(TypeMapper(1), Uri::class.java)
        // Uri gets two mappers and four fetchers here; each list keeps them in the order they are
        // added.
        builder.addMapper(TypeMapper(4), Uri::class.java)
        builder.addMapper(TypeMapper(3), Int::class.javaObjectType)
        builder.addMapper(TypeMapper(0), ByteArray::class.java)
        val keyers = builder.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.fileKeyOption), File::class.java))
        builder.addFetcher(NetworkFetcherFactory(assetFetcher, httpFetcher, options.fetcherOption), Uri::class.java)
        builder.addFetcher(FetcherFactory(5), File::class.java)
        builder.addFetcher(FetcherFactory(0), Uri::class.java)
        builder.addFetcher(FetcherFactory(3), Uri::class.java)
        builder.addFetcher(FetcherFactory(6), Uri::class.java)
        builder.addFetcher(FetcherFactory(4), Drawable::class.java)
        builder.addFetcher(FetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(FetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoders
        decoders.add(BitmapDecoderFactory(options.decoderParallelism, options.decoderMode))
        val interceptorList = toImmutableList(builder.interceptors)
        components = Components(
            interceptorList,
            toImmutableList(builder.mappers),
            toImmutableList(keyers),
            toImmutableList(builder.fetchers),
            toImmutableList(decoders)
        )
        // CoreInterceptor is always last in the chain, after every registered interceptor, and is
        // kept out of components.
        interceptors = interceptorList + CoreInterceptor(this, callbacks, requestService)
        AtomicBoolean(false)
    }

    /**
     * requestType 0 waits for the request's lifecycle to start before loading; 1 and any other
     * value do not wait.
     */
    suspend fun execute(initialRequest: ImageRequest, requestType: Int = 1): RequestResult {
        val job = currentCoroutineContext().job
        val lifecycle = initialRequest.lifecycle
        val delegate = RequestDelegate(lifecycle, job)
        // The request is rebuilt so it carries this loader's defaults, with overrideValue cleared.
        val request = ImageRequest.builderFrom(initialRequest).apply {
            defaults = this@ImageLoader.defaults
            overrideValue = null
        }.build()
        val eventListener = LoadListener.NONE
        return try {
            // Thrown inside try, so null data turns into an ErrorResult through the catch rather
            // than reaching the caller.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            lifecycle.a(delegate)
            // Requests of type 0 wait until the lifecycle has started.
            if (requestType == 0) {
                LifecycleAwait.awaitStarted(request.lifecycle)
            }
            // Reads the lazy memory cache so it is created before the chain runs; the value itself
            // is not used here.
            memoryCacheLazy.value

            val placeholder = request.resolvedDefaults.placeholder
            val target = request.target
            if (target != null) {
                val drawTarget = target.value as DrawTarget
                // The painter stays null when there is no placeholder, so the target still enters
                // LoadingState, only without an image.
                val painter = if (placeholder != null) drawTarget.toPainter(placeholder) else null
                drawTarget.updateState(LoadingState(painter))
            }

            // Perform any data fetching, mapping or decoding.
            val size = request.sizeResolver.size()
            // Passing null as the cached value makes the chain's cached flag false.
            val result = withContext(request.dispatcher) {
                decodeCoroutine(request, size, eventListener, null)
            } as RequestResult
            when (result) {
                is SuccessResult -> {
                    // Success results need no further callback here.
                }
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels; the finally block runs
            // either way.
            if (e is CancellationException) throw e
            requestService.errorResult(request, e).also {
                onError(it, request.target, eventListener)
            }
        } finally {
            // Runs on success, error and cancellation alike, matching the lifecycle.a call made
            // with the same delegate.
            delegate.lifecycle.c(delegate)
        }
    }

    fun onError(result: ErrorResult, target: ValueHolder?, eventListener: LoadListener) {
        // Error results need no further callback here.
    }
}
