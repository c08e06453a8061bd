/*
 * Calls execute with request type 1, which skips waiting for the lifecycle to start.
 */
package image.loader

import requests.ImageRequest

suspend fun ImageLoader.imageLoadCoroutine(request: ImageRequest) = execute(request, 1)
