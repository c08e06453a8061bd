// Stand-in for an image loader's request service (renamed support.RequestService): the result of a
// failed request, with the defaults' error drawable.
package support

import image.loader.ImageLoader
import imaging.LoaderCallbacks
import requests.ErrorResult
import requests.ImageRequest

class RequestService(@Suppress("UNUSED_PARAMETER") loader: ImageLoader, @Suppress("UNUSED_PARAMETER") callbacks: LoaderCallbacks) {
    fun errorResult(request: ImageRequest, throwable: Throwable) =
        ErrorResult(request.resolvedDefaults.error, request, throwable)
}
