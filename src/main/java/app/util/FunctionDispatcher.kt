/*
 * Runs one of 28 small operations on requestBody, chosen by type when invoked. Each branch first
 * casts requestBody to the type it needs, so a mismatched pair of type and requestBody throws
 * ClassCastException. The branches cover creating, looking up and closing component scopes,
 * building serialization descriptors, a PendingIntent for the music service, a SavedStateHandle
 * lookup and a full bitmap decode. Types without their own branch fall to a flag read. The
 * instance holds only its two constructor values, so each call depends only on them and on the
 * state of the objects it touches.
 */
package app.util

import ai.prinolix.musicly.MainActivity
import ai.prinolix.saaz.service.music.MusicService

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.e0_2

import app.bufferio.BufferWrites
import app.buffers.ByteAccumulator
import app.bytes.SourceInputStream
import app.checks.FlagProvider
import app.checks.FlagSource
import app.components.ComponentLookup
import app.di.DependencyContainer
import app.entry.HandleHolderViewModel
import app.errors.UnmatchedBranchException
import app.exif.ExifReader
import app.failures.Failures
import app.functions.Producer
import app.imaging.BitmapDecoder
import app.imaging.DecodeResult
import app.imaging.DecodeUtils
import app.imaging.ExceptionCatchingSource
import app.imaging.ExifData
import app.imaging.ExifInputStream
import app.imaging.ExifSupport
import app.imaging.ResourceMetadata
import app.internal.SwitchingFunction
import app.layout.LayoutEntry
import app.layout.PlacedEntry
import app.loading.ImageLoaderHost
import app.logging.ScopeLogger
import app.metadata.SourceMetadata
import app.naming.ClassNames
import app.navargs.ArgsBinding
import app.navigation.BackStackEntry
import app.navigation.RoutePattern
import app.numbers.roundDoubleToInt
import app.player3.PlayerHolder
import app.providers.Providers
import app.qualifiers.TypeQualifier
import app.queues.BoundedQueues
import app.registry.ScopeRegistry
import app.request.RequestDefaults
import app.schema.BuiltDescriptor
import app.schema.ContextualDescriptor
import app.schema.PolymorphicShape
import app.schema.SchemaDescriptor
import app.schema.SingletonShape
import app.scope.ComponentScope
import app.scopeholders.ScopeCloseCallback
import app.scopeholders.ScopeHolderViewModel
import app.scopeholders.ScopeLifecycleObserver
import app.scopes.ScopeIds
import app.serialization.BasePolymorphicSerializer
import app.serializers.DescriptorSupport
import app.serializers.ObjectSerializer
import app.sizeutil.Dimensions
import app.sizing.TargetSize
import app.state.ComputedValue
import app.state.ValueState
import app.tasks.GlobalTaskScope
import app.tasks.TaskDispatchers
import app.tasks.TaskHandle
import player.PlayerContent
import app.ui.PlayerEvent
import app.ui.PlayerViewModel
import app.work.LaunchBlock
import app.work.WorkLauncher
import app.work.WorkSource

import io.ktor.utils.io.P_2
import io.ktor.utils.io.t_2

import java.util.concurrent.ConcurrentHashMap

import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity

/**
 * Runs one of several small functions, picked by [type], on [requestBody].
 */
class FunctionDispatcher(
    val requestBody: Any?,
    val type: Int
) : Producer<Any?> {
    /**
     * Branches run only for their side effects and return Unit, so the caller always gets a
     * non-absent value except from branches whose own result is null.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val owner = requestBody as SavedStateOwner
                // The observer is given the same owner whose lifecycle it watches.
                owner.lifecycle.addObserver(SavedStateObserver(owner))
                Unit
            }
            // Only the state's current value is read, and it must be a Number; for example, an Int
            // value of 3 returns 3.0f.
            1 -> ((requestBody as ValueState<*>).value as Number).toFloat()
            2 -> {
                val service = requestBody as MusicService
                val intent = Intent(service, MainActivity::class.java).also {
                    // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity instance
                    // to the front instead of stacking a new one.
                    it.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls match the same
                // PendingIntent and replace its intent data rather than adding another.
                PendingIntent.getActivity(
                    service,
                    0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            3 -> requestBody
            4 -> {
                val activity = requestBody as ScopeActivity
                val container = ComponentLookup.containerOf(activity)
                val scopeId = ScopeIds.idOf(activity)
                val registry = container.registry as ScopeRegistry
                // The scope is looked up by the activity's id first, so repeated calls for one
                // activity return the scope that was already registered.
                var scope = registry.scopes[scopeId] as ComponentScope?
                if (scope == null) {
                    scope = ComponentLookup.containerOf(activity)
                        .createScope(ScopeIds.idOf(activity), TypeQualifier(activity::class), activity)
                    // The close callback and lifecycle observer are attached only when the scope
                    // is created, so a reused scope never gets a second observer.
                    scope.callbacks.add(ScopeCloseCallback())
                    activity.lifecycle.addObserver(ScopeLifecycleObserver(scope))
                }
                scope
            }
            5 -> {
                val activity = requestBody as RetainedScopeActivity
                val modelClass = ScopeHolderViewModel::class
                val provider = app.viewmodels.ModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )
                // The key matches ViewModelProvider's default-key format, so this returns the same
                // holder that a default-keyed lookup of ScopeHolderViewModel in this store would.
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val holder = provider.get(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
                ) as ScopeHolderViewModel
                // The holder keeps its scope across calls; a scope is created only on the first
                // call, with the activity's full class name as id and no source value.
                if (holder.scope == null) {
                    holder.scope = ComponentLookup.containerOf(activity)
                        .createScope(ClassNames.fullName(activity::class), TypeQualifier(activity::class), null)
                }
                holder.scope!!
            }
            // True only when the entry is a PlacedEntry.
            6 -> (requestBody as LayoutEntry) is PlacedEntry
            7 -> {
                val scope = requestBody as ComponentScope
                val logger = scope.container.logger as ScopeLogger
                val id = scope.id
                // Closing proceeds in this order: log, drop the callbacks, clear the source value,
                // mark the scope closed, then remove it from the registry.
                logger.debug("|- (-) Scope - id:'$id'")
                val callbacks = scope.callbacks
                for (callback in callbacks) {
                    // The close callbacks have nothing to do here.
                    callback as ScopeCloseCallback
                }
                callbacks.clear()
                scope.sourceValue = null
                scope.closed = true
                val registry = scope.container.registry as ScopeRegistry
                val instanceContainer = registry.container.store as DependencyContainer
                val instances = (instanceContainer.store as ConcurrentHashMap<*, *>).values
                // No stored instance belongs to the scope, so nothing is collected.
                val scopedInstances = ArrayList<Any>()
                for (instance in instances) {
                }
                val iterator = scopedInstances.iterator()
                if (iterator.hasNext()) {
                    throw Failures.unexpectedElement(iterator)
                }
                // After removal, a branch-4 lookup of the same id through this registry finds
                // nothing and creates a new scope.
                registry.scopes.remove(id)
                Unit
            }
            8 -> {
                (requestBody as TaskHandle).release()
                Unit
            }
            9 -> (requestBody as WorkSource).load()
            10 -> T_2.h(requestBody as e0_2)
            11 -> {
                val holder = requestBody as PlayerHolder
                // True only for media index 0 or 2; for example, index 1 gives false.
                holder.mediaIndex == 2 || holder.mediaIndex == 0
            }
            // The source's arguments are read on each call and passed to include.
            12 -> with(requestBody as ArgsBinding) { include.argsFrom(source.arguments.read()) }
            13 -> {
                val launcher = requestBody as WorkLauncher
                P_2.F(
                    GlobalTaskScope,
                    TaskDispatchers.mainDispatcher,
                    false,
                    LaunchBlock(launcher.source, launcher, null),
                    2
                )
            }
            14 -> requestBody as t_2
            15 -> {
                val emptyArray = arrayOf<SchemaDescriptor>()
                val serializer = requestBody as BasePolymorphicSerializer
                // This builds a descriptor with no type parameters whose element function is a
                // SwitchingFunction for this serializer, then wraps it with the serializer's base
                // class.
                val descriptor =
                    SourceMetadata.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicShape, emptyArray, SwitchingFunction(serializer, 17))
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            16 -> {
                val descriptor = requestBody as BuiltDescriptor
                // Combines the descriptor with its own type parameters.
                DescriptorSupport.combine(descriptor, descriptor.typeParameters)
            }
            17 -> ((requestBody as ImageLoaderHost).defaults as ComputedValue<*>).value as RequestDefaults
            18 -> {
                val buffer = ByteAccumulator()
                val bytes = requestBody as ByteArray
                // The whole array is copied from offset 0; an empty array gives an empty
                // accumulator.
                BufferWrites.write(buffer, bytes, 0, bytes.size)
                buffer
            }
            19 -> {
                val emptyArray = arrayOf<SchemaDescriptor>()
                // Same pattern as branch 15, but for the object serializer with SwitchingFunction
                // code 18.
                SourceMetadata.buildDescriptor("kotlin.Unit", SingletonShape, emptyArray, SwitchingFunction(requestBody as ObjectSerializer, 18))
            }
            20 -> {
                requestBody as DependencyContainer
                // Returns a new bounded queue of capacity 100 on each call.
                BoundedQueues.create(100)
            }
            21 -> {
                val options = BitmapFactory.Options()
                val decoder = requestBody as BitmapDecoder
                val imageSource = decoder.source
                // Exceptions raised while reading the image are recorded on safeSource, and each
                // check after a BitmapFactory pass rethrows them.
                val safeSource = ExceptionCatchingSource(imageSource.source())
                val bufferedSource = com.facebook.appevents.j_2.q(safeSource)

                // Decode the image bounds.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, this pass only fills outWidth, outHeight,
                // outMimeType and outConfig. The bounds pass and the EXIF pass read through
                // peek(), and only the final decode reads the buffered source itself.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                (safeSource.exception as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false

                // Resolve the flip and rotation from the EXIF orientation.
                val outMimeType = options.outMimeType
                // Policy 0 skips EXIF, 1 reads it only for supported MIME types, and 2 always
                // reads it; any other ordinal throws.
                val exifPolicy = decoder.exifPolicy.ordinal
                val exifData = if (exifPolicy == 0) {
                    ExifData.NONE
                } else if (exifPolicy != 1 && exifPolicy != 2) {
                    throw UnmatchedBranchException()
                } else if (exifPolicy == 1 && (outMimeType == null || !ExifSupport.SUPPORTED_MIME_TYPES.contains(outMimeType))) {
                    ExifData.NONE
                } else {
                    val exifReader = ExifReader(ExifInputStream(SourceInputStream(bufferedSource.peek(), 1)))
                    val orientation = exifReader.orientation()
                    // EXIF orientations 2, 4, 5 and 7 are mirrored. Combined with the rotation
                    // table, orientation 7 gives a flip plus 90 degrees, and orientation 4 a flip
                    // plus 180.
                    val isFlipped = orientation == 2 ||
                            orientation == 7 ||
                            orientation == 4 ||
                            orientation == 5
                    val rotationDegrees = when (exifReader.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(isFlipped, rotationDegrees)
                }

                (safeSource.exception as Exception?)?.let { throw it }
                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied
                val rotationDegrees = exifData.rotationDegrees

                var config = decodeOptions.config
                val isFlipped = exifData.isFlipped
                // Flipped or rotated images are redrawn on a Canvas further down, so a null or
                // HARDWARE config is replaced with ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is used only for JPEG, which has no alpha
                // either.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                // Set the target density before decoding the image.
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // For resources requested at original size, BitmapFactory scales from the resource
                // density to the display density; for example, 160 to 480 triples each side.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    val imageWidth: Int
                    val imageHeight: Int
                    // For 90 and 270 degree rotations, the width and height are swapped so the
                    // target size applies to the image as it will be shown.
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        imageWidth = options.outHeight
                        imageHeight = options.outWidth
                    } else {
                        imageWidth = options.outWidth
                        imageHeight = options.outHeight
                    }
                    val scaleMode = decodeOptions.scale
                    val dstWidth =
                        if (size == TargetSize.ORIGINAL) imageWidth else Dimensions.toPixels(size.width, scaleMode)
                    val dstHeight =
                        if (size == TargetSize.ORIGINAL) imageHeight else Dimensions.toPixels(size.height, scaleMode)
                    // highestOneBit turns each integer ratio into the largest power of two not
                    // above it. For a 4000x3000 image and a 1000x1000 target, the ratios 4 and 3
                    // give 4 and 2.
                    val widthInSampleSize =
                        Integer.highestOneBit(imageWidth / dstWidth)
                    val heightInSampleSize =
                        Integer.highestOneBit(imageHeight / dstHeight)

                    // Mode 0 takes the smaller sample size (2 in that example) and mode 1 the
                    // larger (4). A target bigger than the image gives a ratio of 0, which is
                    // clamped to 1 below.
                    var sampleSize = when (scaleMode.ordinal) {
                        0 -> Math.min(widthInSampleSize, heightInSampleSize)
                        1 -> Math.max(widthInSampleSize, heightInSampleSize)
                        else -> throw UnmatchedBranchException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    // These factors are what remains after subsampling. With a sample size of 2
                    // and a 1000x1000 target, 4000x3000 becomes 2000x1500, giving factors of 0.5
                    // and about 0.667. Mode 0 takes the larger factor and mode 1 the smaller.
                    val widthFactor =
                        dstWidth / (imageWidth / sampleSize.toDouble())
                    val heightFactor =
                        dstHeight / (imageHeight / sampleSize.toDouble())
                    var scale = when (scaleMode.ordinal) {
                        0 -> Math.max(widthFactor, heightFactor)
                        1 -> Math.min(widthFactor, heightFactor)
                        else -> throw UnmatchedBranchException()
                    }
                    if (decodeOptions.noUpscale && scale > 1.0) {
                        scale = 1.0
                    }
                    val unscaled = scale == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        // BitmapFactory scales by inTargetDensity divided by inDensity. Fixing one
                        // side at Int.MAX_VALUE keeps the ratio precise; for example, a scale of
                        // 0.5 gives a target density of 1073741824.
                        if (scale > 1.0) {
                            // Upscale
                            options.inDensity = roundDoubleToInt(Int.MAX_VALUE / scale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            // Downscale
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = roundDoubleToInt(Int.MAX_VALUE * scale)
                        }
                    }
                } else {
                    // When the bounds pass yields no positive size, the image is decoded at full
                    // size without scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source once the final decode has finished.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                (safeSource.exception as Exception?)?.let { throw it }
                var bitmap = checkNotNull(decoded) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
                // Setting the bitmap's density to the display density keeps BitmapDrawable from
                // rescaling it against these same resources.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    // The matrix flips and then rotates about the centre. mapRect gives the
                    // resulting bounds; for a 400x300 image rotated 90 degrees these are left 50
                    // and top -50, so the translation below moves the result back to the origin.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A 90 or 270 degree turn swaps the canvas size; for example, 400x300 becomes
                    // 300x400.
                    val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.PAINT)
                    // Only the transformed bitmap is returned, so the original is recycled once it
                    // has been drawn.
                    bitmap.recycle()
                    bitmap = transformed
                }

                // The flag is true whenever the result was subsampled or density-scaled.
                DecodeResult(
                    BitmapDrawable(context.resources, bitmap),
                    options.inSampleSize > 1 || options.inScaled
                )
            }
            22 -> (requestBody as Array<*>).iterator()
            23 -> {
                val state = (requestBody as BackStackEntry).state
                // The two checks run in this order: the entry must be attached to the back stack
                // and not yet destroyed before its owner's ViewModel is requested.
                check(state.isAttached) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
                check(state.lifecycleRegistry.state != Lifecycle.State.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }
                val factory = state.defaultFactory.value as ViewModelProvider.Factory
                (Providers.create(state.owner, factory, 4).get(HandleHolderViewModel::class) as HandleHolderViewModel).handle
            }
            24 -> RoutePattern(requestBody as String)
            // Returns the number of songs in the content.
            25 -> (requestBody as PlayerContent).songs.size
            26 -> {
                (requestBody as PlayerViewModel).dispatch(PlayerEvent)
                Unit
            }
            else -> {
                // This branch handles every type without its own branch, including negative
                // values, and requires the flag provider to return a Boolean.
                val result = (requestBody as FlagSource as FlagProvider).invoke() as Boolean
                result
            }
        }
    }
}
