// Stand-in for an image loader's interceptor chain (renamed core.InterceptorChain): each interceptor
// gets the chain at the next index, the last one (the engine) does the load.
package core

import image.loader.LoadListener
import requests.ImageRequest
import requests.RequestResult
import sizing.TargetSize

interface Interceptor {
    suspend fun intercept(chain: InterceptorChain): RequestResult
}

class InterceptorChain(
    val initialRequest: ImageRequest,
    val interceptors: List<Any>,
    val index: Int,
    val request: ImageRequest,
    val size: TargetSize,
    val eventListener: LoadListener,
    val isPlaceholderCached: Boolean,
) {
    suspend fun proceed(request: ImageRequest): RequestResult =
        (interceptors[index] as Interceptor).intercept(
            InterceptorChain(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        )
}
