package image.loader

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs what a coroutine of the loader's scope throws, so that it doesn't crash the app. */
class LoaderExceptionHandler(@Suppress("UNUSED_PARAMETER") loader: ImageLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ImageLoader", "Uncaught in the loader's scope", exception)
    }
}
