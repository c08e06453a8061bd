// Stand-in for an image loader's request and results (renamed requests.*): what to load, for which
// target and lifecycle, at what size, with which defaults.
package requests

import android.graphics.drawable.Drawable
import app.glue.ValueHolder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lifecycles.GlobalLifecycle
import lifecycles.RequestLifecycle
import sizing.SizeResolver
import sizing.TargetSize

/** placeholder shows while loading, error on failure; dispatcher runs fetching and decoding. */
data class RequestDefaults(
    val placeholder: Drawable? = null,
    val error: Drawable? = null,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
)

/** target holds a DrawTarget; overrideValue, when set, replaces the defaults' placeholder. */
data class ImageRequest(
    val data: Any,
    val target: ValueHolder? = null,
    val lifecycle: RequestLifecycle = GlobalLifecycle,
    val sizeResolver: SizeResolver = TargetSize.ORIGINAL,
    val defaults: RequestDefaults? = null,
    val overrideValue: Drawable? = null,
) {
    val resolvedDefaults: RequestDefaults
        get() = (defaults ?: RequestDefaults()).let { if (overrideValue != null) it.copy(placeholder = overrideValue) else it }

    val dispatcher: CoroutineDispatcher get() = resolvedDefaults.dispatcher

    class Builder(private val from: ImageRequest) {
        var defaults = from.defaults
        var overrideValue = from.overrideValue

        fun build() = from.copy(defaults = defaults, overrideValue = overrideValue)
    }

    companion object {
        fun builderFrom(request: ImageRequest) = Builder(request)
    }
}

/** The data of a request made without any. */
object NullRequestData

class NullRequestDataException(message: String) : RuntimeException(message)

/** Cancels the request's job when its lifecycle is destroyed. */
class RequestDelegate(val lifecycle: RequestLifecycle, private val job: Job) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = job.cancel()
}

sealed class RequestResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

class SuccessResult(override val drawable: Drawable, override val request: ImageRequest) : RequestResult()

class ErrorResult(override val drawable: Drawable?, override val request: ImageRequest, val throwable: Throwable) : RequestResult()
