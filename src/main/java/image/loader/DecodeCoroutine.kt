/*
 * Runs a request through an InterceptorChain that starts at index 0 of the loader's interceptors;
 * the final flag is true only when a cached bitmap is passed.
 */
package image.loader

import android.graphics.Bitmap
import core.InterceptorChain
import requests.ImageRequest
import sizing.TargetSize

suspend fun ImageLoader.decodeCoroutine(request: ImageRequest, options: TargetSize, eventListener: LoadListener, cachedValue: Bitmap?) =
    InterceptorChain(request, interceptors, 0, request, options, eventListener, cachedValue != null).proceed(request)
