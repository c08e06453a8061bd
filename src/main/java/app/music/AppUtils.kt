/*
 * Collects unrelated helpers as static companion functions. They parse cookie expiry dates, load a
 * GlideModule by reflection, frame and write HTTP/1.1 requests to a byte channel, run small float
 * tensor operations on ValueHolder, apply color, size and locale spans to Android text, draw the
 * song setup header in Compose, hash files with MD5, and copy prompt and playback state into other
 * state types. Every tensor function checks CrashGuard first and reports any Throwable to it
 * instead of throwing. writeHeaders and startBodyWriter choose chunked framing by the same test,
 * so a request's headers match its body framing. parseExpires relies on dateCharacterOffset to
 * split its input into tokens.
 */
package app.music

import ads.loaders.TopicsManagerLoader
import ads.topics.TopicsService
import ads.versions.SExtension
import ads.versions.TiramisuExtension
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.music.state.Idle
import app.music.state.LoadingDialog
import app.music.state.NoNetworkBar
import app.music.state.PromptMode
import app.music.state.PromptState
import app.music.state.ReadyState
import app.navigation.DirectionImpl
import app.player.state.ErrorDialog
import app.player.state.GenerationDiscardingFailed
import app.player.state.PlaybackState
import app.player.state.PlaylistState
import app.player.state.TracksInfo
import buffers.PacketBuilder
import com.bumptech.glide.module.GlideModule
import compat.WindowFitCompat
import contracts.UtilityContract
import editing.EditorValue
import errors.ErrorMessage
import fonts.TextSlant
import fonts.TextWeight
import formatting.LabelFormatter
import geometry.Bounds
import grammar.AtLeastOneGrammar
import grammar.ComposedGrammar
import grammar.DigitGrammar
import grammar.Grammar
import grammar.OrGrammar
import grammar.RangeGrammar
import grammar.StringGrammar
import graphics.GraphicsUtils
import http.bodies.EmptyBody
import http.client.HttpRequestData
import http.content.ByteArrayBody
import http.content.OutgoingBody
import http.content.ReadChannelBody
import http.content.WriteChannelBody
import http.cookie.CookieFormat
import http.core.HttpVerb
import http.core.ProtocolVersion
import http.core.UrlBuilder
import http.engine.ChunkedWriterBlock
import http.engine.ParsedHeaders
import http.engine.RequestLineBuilder
import http.headers.HeaderMerger
import http.internal.HttpUtil
import http.urls.UrlFunctions
import intl.TextLocaleList
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.P_2
import io.ktor.utils.io.m
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import layout.NodeBounds
import layout.NodeCoordinates
import lists.ItemList
import maps.ReadOnlyMapView
import saaz.models.Style
import saaz.models.Track
import org.koin.androidx.scope.ScopeActivity
import reflection.ClassNaming
import regex.SubscriptionUpdateParamsBuilder
import safety.CrashGuard
import selection.Genre
import selection.Mood
import selection.Recipient
import selection.SelectionState
import text.ranges.TextRanges
import theme.ColorSchemeLocal
import theme.SheetDefaults
import theme.TextComposable
import theme.TypographyLocal
import units.ScreenDensity
import units.SizeTypes
import units.TextSizes
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Every function here sits in the companion object and is marked JvmStatic, so callers reach it
 * without an AppUtils instance.
 */
abstract class AppUtils : UtilityContract {

    companion object {

        /**
         * Copies all seven PromptState fields, in order, into a NoNetworkBar. toReadyState,
         * toLoadingDialog and toIdle follow the same pattern with other target types.
         */
        @JvmStatic
        fun PromptState.toNoNetworkBar(): NoNetworkBar =
            NoNetworkBar(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)

        /**
         * Reads a cookie expiry date from input[0, limit) and returns epoch milliseconds in UTC.
         * It throws IllegalArgumentException when a field is missing or out of range, or when the
         * calendar rejects the combination.
         */
        @JvmStatic
        fun parseExpires(limit: Int, input: String): Long {
            // Skips any leading delimiters, so pos starts on the first date character, or equals
            // limit when there is none.
            var pos = dateCharacterOffset(0, limit, input, false)
            // One matcher is reused for every token. usePattern swaps the pattern and keeps the
            // region set below.
            val matcher = CookieFormat.TIME_PATTERN.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < limit) {
                // Searches from pos + 1 because input[pos] is already known to be a date
                // character. [pos, end) is the current token.
                val end = dateCharacterOffset(pos + 1, limit, input, true)
                // matches() must cover the whole region, so a pattern only succeeds when it
                // matches the entire token, not just part of it.
                matcher.region(pos, end)
                when {
                    // Each field is filled by the first token that matches its pattern, and the ==
                    // -1 guards keep it fixed after that. A later token that matches an
                    // already-filled pattern falls through to the next check. For example, the
                    // token 10:18:14 sets hour 10, minute 18 and second 14 if its text matches
                    // TIME_PATTERN.
                    hour == -1 && matcher.usePattern(CookieFormat.TIME_PATTERN).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }
                    dayOfMonth == -1 && matcher.usePattern(CookieFormat.DAY_OF_MONTH_PATTERN).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }
                    month == -1 && matcher.usePattern(CookieFormat.MONTH_PATTERN).matches() -> {
                        val monthString = matcher.group(1).lowercase(Locale.US)
                        // Every month takes four characters in the pattern, so the offset gives the month number.
                        month = CookieFormat.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                    }
                    year == -1 && matcher.usePattern(CookieFormat.YEAR_PATTERN).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }
                // input[end] is a delimiter, or end equals limit. With end equal to limit the
                // search range is empty and returns limit, which ends the loop.
                pos = dateCharacterOffset(end + 1, limit, input, false)
            }

            // Two-digit years.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000

            // Each field still holding the -1 sentinel fails its check here. Years before 1601 are
            // rejected as well.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar = GregorianCalendar(HttpUtil.UTC)
            // With leniency off, a day past the end of its month makes timeInMillis throw
            // IllegalArgumentException instead of rolling into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            // The calendar starts at the current time, so milliseconds must be zeroed or the
            // result would carry the current sub-second value.
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * Loads className, creates it through its no-argument constructor and checks that it is a
         * GlideModule. A missing class gives IllegalArgumentException. A reflective failure, or an
         * object of another type, gives RuntimeException.
         */
        @JvmStatic
        fun parseGlideModule(className: String): GlideModule {
            val moduleClass: Class<*>
            try {
                moduleClass = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any
            try {
                // Needs a declared no-argument constructor. If there is none,
                // NoSuchMethodException is raised. An inaccessible constructor raises
                // IllegalAccessException, and an exception thrown inside the constructor arrives
                // wrapped as InvocationTargetException.
                module = moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // throwInstantiateError returns Nothing, so the compiler knows module is always
                // assigned once the try block completes.
                throwInstantiateError(moduleClass, e)
            } catch (e: IllegalAccessException) {
                throwInstantiateError(moduleClass, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiateError(moduleClass, e)
            } catch (e: InvocationTargetException) {
                throwInstantiateError(moduleClass, e)
            }
            if (module is GlideModule) return module
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        /**
         * Dispatches on the body subtype to move its bytes into channel. EmptyBody is never
         * expected here, because startBodyWriter handles it before calling. Any subtype not listed
         * raises NoWhenBranchMatchedException.
         */
        @JvmStatic
        suspend fun writeBody(body: OutgoingBody, channel: ByteWriteChannel) {
            when (body) {
                is ByteArrayBody -> {
                    // The full array is passed, with offset 0 and length bytes.size.
                    val bytes = body.bytes()
                    P_2.C(channel, bytes, 0, bytes.size)
                }
                is ReadChannelBody -> P_2.f(body.readFrom(), channel)
                is WriteChannelBody -> body.writeTo(channel)
                is EmptyBody -> throw IllegalStateException("unreachable code")
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Replaces negative values in x.data with zero, in place. For example, [-1.5, 0, 2]
         * becomes [0, 0, 2]. NaN stays NaN because NaN < 0f is false. While CrashGuard reports
         * AppUtils as crashing, the call leaves the data untouched. Any Throwable inside goes to
         * CrashGuard.handle and is swallowed.
         */
        @JvmStatic
        fun relu(x: ValueHolder) {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val data = x.data
                for (i in data.indices) {
                    if (data[i] < 0f) {
                        data[i] = 0f
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
            }
        }

        /**
         * Converts a packed text size to pixels relative to contextFontSize. For sp at a font
         * scale of 1.05 or less, sizeToPx is used directly. At larger scales the sp value is
         * divided by the context size expressed in the same units, and that ratio multiplies
         * contextFontSize. For em the value itself is the multiplier, so 1.5em at 20px gives 30px.
         * Any other unit type gives NaN.
         */
        @JvmStatic
        fun resolveTextSize(size: Long, contextFontSize: Float, density: ScreenDensity): Float {
            val type = TextSizes.typeOf(size)
            val scale: Float
            // 4294967296 is the sp unit type, 8589934592 the em unit type.
            if (SizeTypes.isSame(type, 4294967296L)) {
                // Written as a negation, so a NaN font scale also takes the direct sizeToPx path.
                if (!(density.fontScale() > 1.05)) {
                    return density.sizeToPx(size)
                }
                val contextSize = density.pxToSize(contextFontSize)
                scale = TextSizes.valueOf(size) / TextSizes.valueOf(contextSize)
            } else {
                if (!SizeTypes.isSame(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = TextSizes.valueOf(size)
            }
            return scale * contextFontSize
        }

        @JvmStatic
        fun setColor(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 marks an unspecified color.
            if (color != 16L) {
                // 33 is the Spanned.SPAN_EXCLUSIVE_EXCLUSIVE flag, so text inserted at either edge
                // of [start, end) does not take the color. The other span setters here use the
                // same flag.
                spannable.setSpan(ForegroundColorSpan(GraphicsUtils.toArgb(color)), start, end, 33)
            }
        }

        /**
         * Picks the platform mechanism by SDK level: one helper for 35 and above, another for 30
         * to 34. Older releases toggle the legacy system UI flags directly.
         */
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 35) {
                WindowFitCompat.applyApi35(window, decorFitsSystemWindows)
            } else if (sdk >= 30) {
                WindowFitCompat.applyApi30(window, decorFitsSystemWindows)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags.
                decorView.systemUiVisibility =
                    if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        /**
         * sp sizes become an AbsoluteSizeSpan in whole pixels; false tells the span the value is
         * pixels, not dip. em sizes become a RelativeSizeSpan, so 1.5em scales the text by 1.5.
         * Sizes of any other unit type add no span.
         */
        @JvmStatic
        fun setFontSize(spannable: Spannable, size: Long, density: ScreenDensity, start: Int, end: Int) {
            val type = TextSizes.typeOf(size)
            if (SizeTypes.isSame(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(density.sizeToPx(size).roundToInt(), false), start, end, 33)
            } else if (SizeTypes.isSame(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextSizes.valueOf(size)), start, end, 33)
            }
        }

        /**
         * A null list adds no span. Otherwise each locale is mapped to its platform Locale, in
         * order, and wrapped in an android LocaleList. That constructor rejects duplicate locales
         * with IllegalArgumentException.
         */
        @JvmStatic
        fun setLocaleList(spannable: Spannable, localeList: TextLocaleList?, start: Int, end: Int) {
            if (localeList != null) {
                val locales = localeList.locales.map { it.platformLocale }.toTypedArray()
                spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, 33)
            }
        }

        /**
         * Only instrumentals can be overridden; the other six fields are copied from the receiver.
         */
        @JvmStatic
        fun PromptState.toReadyState(instrumentals: Boolean = this.instrumentals): ReadyState =
            ReadyState(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)

        /**
         * Applies softmax in place to each row of a row-major rows by cols matrix, so each row
         * sums to 1. The row maximum is subtracted before exp, keeping every exponent at or below
         * zero so exp cannot overflow; the result is unchanged. Row [1, 2, 3]: max 3, exps about
         * 0.135, 0.368 and 1, sum 1.503, result about 0.090, 0.245, 0.665.
         */
        @JvmStatic
        fun softmax(x: ValueHolder) {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val rows = x.shape[0]
                val cols = x.shape[1]
                val data = x.data
                for (i in 0 until rows) {
                    val start = i * cols
                    val end = start + cols
                    var max = Float.NEGATIVE_INFINITY
                    for (j in start until end) {
                        if (data[j] > max) {
                            max = data[j]
                        }
                    }
                    var sum = 0f
                    for (j in start until end) {
                        data[j] = Math.exp((data[j] - max).toDouble()).toFloat()
                        sum += data[j]
                    }
                    for (j in start until end) {
                        data[j] /= sum
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
            }
        }

        /**
         * Declared to return Nothing so that callers can use it in expression position, as
         * parseGlideModule does. The original reflective exception is kept as the cause.
         */
        @JvmStatic
        fun throwInstantiateError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
        }

        /**
         * Groups header values by name, in first-seen order, into lists. A repeated name appends
         * to its existing list. Names are plain String keys, so names that differ only in case
         * become separate entries.
         */
        @JvmStatic
        fun headersToMap(headers: ParsedHeaders): LinkedHashMap<String, MutableList<String>> {
            val map = LinkedHashMap<String, MutableList<String>>()
            for (index in headers.store.snapshot().indices) {
                val name = headers.nameAt(index).toString()
                val value = headers.valueAt(index).toString()
                // add returns true when a list for name already exists. A null result means no
                // list exists yet, so a new one is created with value as its first element.
                if (map[name]?.add(value) == null) {
                    map[name] = mutableListOf(value)
                }
            }
            return map
        }

        /**
         * Turns a grammar tree into a regex string plus a count of capturing groups, recursing
         * into child grammars. Literal strings are escaped with Pattern.quote, so characters such
         * as . or * match themselves. Element types that are not handled raise
         * IllegalStateException.
         */
        @JvmStatic
        fun toRegex(grammar: Grammar, groupOffset: Int, shouldGroup: Boolean): SubscriptionUpdateParamsBuilder {
            return when (grammar) {
                is StringGrammar -> SubscriptionUpdateParamsBuilder(java.util.regex.Pattern.quote(grammar.value))
                is DigitGrammar -> SubscriptionUpdateParamsBuilder("\\d")
                is ComposedGrammar -> {
                    val builder = StringBuilder()
                    // A grouping node reserves the next group number for itself, so its children
                    // are numbered after it.
                    var currentGroup = if (shouldGroup) groupOffset + 1 else groupOffset
                    grammar.grammars.forEachIndexed { index, child ->
                        val part = toRegex(child, currentGroup, true)
                        // Only an OrGrammar joins its children with |. Other composed grammars
                        // concatenate them.
                        if (index != 0 && grammar is OrGrammar) {
                            builder.append("|")
                        }
                        builder.append(part.regex)
                        currentGroup += part.groupsCount
                    }
                    // Trace with groupOffset 0, shouldGroup true and two children each reporting 1
                    // group: currentGroup goes 1, 2, 3, so groupsCount is 3 and the builder
                    // receives 2.
                    val groupsCount = currentGroup - groupOffset
                    SubscriptionUpdateParamsBuilder(
                        builder.toString(),
                        if (shouldGroup) groupsCount - 1 else groupsCount,
                        shouldGroup
                    )
                }
                is AtLeastOneGrammar -> {
                    if (grammar !is AtLeastOneGrammar) {
                        error("Unsupported simple grammar element: $grammar")
                    }
                    // The child is converted with shouldGroup true, and + is appended directly
                    // after its regex. The child's group count is passed on unchanged.
                    val part = toRegex(grammar.grammar, groupOffset, true)
                    SubscriptionUpdateParamsBuilder("${part.regex}+", part.groupsCount)
                }
                is RangeGrammar -> SubscriptionUpdateParamsBuilder("[${grammar.from}-${grammar.to}]")
                else -> error("Unsupported grammar element: $grammar")
            }
        }

        /**
         * Returns a new rows by cols transpose of a row-major 2D holder; the input is not changed.
         * Element (i, j) at i * cols + j moves to j * rows + i. For a 2 by 3 input, index 1, which
         * is (0, 1), lands at index 2. It returns null while CrashGuard reports a crash or when
         * any Throwable is caught.
         */
        @JvmStatic
        fun transpose2D(x: ValueHolder): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val rows = x.shape[0]
                val cols = x.shape[1]
                val result = ValueHolder(intArrayOf(cols, rows))
                val input = x.data
                val output = result.data
                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        output[j * rows + i] = input[i * cols + j]
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Reverses all three axes: shape [d0, d1, d2] becomes [d2, d1, d0], and element (i, j, k)
         * moves to (k, j, i). For shape [2, 3, 4], input index 1, which is (0, 0, 1), lands at 1 *
         * 2 * 3 = 6. It returns null under the same CrashGuard conditions as transpose2D.
         */
        @JvmStatic
        fun transpose3D(x: ValueHolder): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val dim0 = x.shape[0]
                val dim1 = x.shape[1]
                val dim2 = x.shape[2]
                val result = ValueHolder(intArrayOf(dim2, dim1, dim0))
                val input = x.data
                val output = result.data
                for (i in 0 until dim0) {
                    for (j in 0 until dim1) {
                        for (k in 0 until dim2) {
                            output[k * dim0 * dim1 + j * dim0 + i] = input[i * dim1 * dim2 + j * dim2 + k]
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Maps the node's local bounds to window coordinates by transforming only the top-left and
         * bottom-right corners, then rebuilds a Bounds from them.
         */
        @JvmStatic
        fun windowBounds(coordinates: NodeCoordinates): Bounds {
            val bounds = NodeBounds.boundsOf(coordinates)
            // Points are packed as two float bit patterns in one long.
            val topLeft = coordinates.localToWindow(
                (bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL)
            )
            val bottomRight = coordinates.localToWindow(
                (bounds.right.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xffffffffL)
            )
            return Bounds(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        /**
         * Starts writing the request body in the background and returns without waiting for it. An
         * EmptyBody is handed straight to P_2.d with output, and no writer is launched.
         */
        @JvmStatic
        fun startBodyWriter(request: HttpRequestData, output: ByteWriteChannel, callContext: CoroutineContext) {
            val body = request.body
            if (body is EmptyBody) {
                P_2.d(output)
                return
            }
            val headers = request.headers
            // An explicit Content-Length header takes precedence over the length the body reports.
            var contentLength = headers.get("Content-Length")
            if (contentLength == null) {
                contentLength = body.contentLength?.toString()
            }
            val requestEncoding = headers.get("Transfer-Encoding")
            val bodyEncoding = body.headers.get("Transfer-Encoding")
            val chunkedJob =
                if (contentLength != null && bodyEncoding != "chunked" && requestEncoding != "chunked") {
                    null
                } else {
                    P_2.x(GlobalScope, callContext, m(false), ChunkedWriterBlock(output, null))
                }
            val bodyChannel = if (chunkedJob != null) chunkedJob.a else output
            // The coroutine runs in callContext with a fixed name, so its lifetime and failure
            // handling follow that context.
            CoroutineScope(callContext + CoroutineName("cio-client-body-writer")).launch {
                writeBody(body, bodyChannel)
                // Closing the chunked writer's channel flushes it and sends the final chunk.
                if (chunkedJob != null) P_2.d(chunkedJob.a)
            }
        }

        /**
         * Writes the request line, headers and terminating blank line to output. When anything
         * throws and closeChannel is true, output.g() is called before the same exception is
         * rethrown.
         */
        @JvmStatic
        suspend fun writeHeaders(
            request: HttpRequestData,
            output: ByteWriteChannel,
            overProxy: Boolean,
            closeChannel: Boolean
        ) {
            val builder = RequestLineBuilder()
            val method = request.method
            val url = request.url
            val headers = request.headers
            var contentLength = headers.get("Content-Length")
            val body = request.body
            if (contentLength == null) {
                contentLength = body.contentLength?.toString()
            }
            val requestEncoding = headers.get("Transfer-Encoding")
            val bodyEncoding = body.headers.get("Transfer-Encoding")
            // A length must be known, and neither header may say chunked, for plain framing; any
            // other case is chunked.
            val chunked = !(contentLength != null && bodyEncoding != "chunked" && requestEncoding != "chunked")
            val expect = headers.get("Expect")
            try {
                // A URL with no path segments is copied into a UrlBuilder, and "/" is passed in
                // before it is rebuilt. Other URLs are used as they are.
                val normalizedUrl = if (url.pathSegments.isEmpty()) {
                    val urlBuilder = UrlBuilder()
                    UrlFunctions.takeFrom(urlBuilder, url)
                    com.facebook.appevents.j_2.G(urlBuilder, "/")
                    urlBuilder.build()
                } else {
                    url
                }
                builder.requestLine(
                    method,
                    if (overProxy) normalizedUrl.urlString else UrlFunctions.pathAndQuery(normalizedUrl),
                    ProtocolVersion.HTTP_1_1.toString()
                )
                // A caller-supplied Host header is never replaced. The port is left out only when
                // it equals the protocol's default, so HTTPS on 443 gives just the host, while
                // 8443 gives host:port.
                if (!headers.contains("Host")) {
                    builder.headerLine(
                        "Host",
                        if (url.protocol.defaultPort == url.port()) url.host else UrlFunctions.hostWithPort(url)
                    )
                }
                val bodylessMethod = method == HttpVerb.GET || method == HttpVerb.HEAD || method == HttpVerb.OPTIONS
                // Content-Length is dropped only for GET, HEAD or OPTIONS with an EmptyBody. Every
                // other request sends it whenever a length is known.
                if (contentLength != null && (!bodylessMethod || body !is EmptyBody)) {
                    builder.headerLine("Content-Length", contentLength)
                }
                HeaderMerger.merge(headers, body) { name, value -> builder.headerLine(name, value) }
                // The chunked header is added only when chunked framing was chosen, neither the
                // request nor the body headers set Transfer-Encoding, and a body exists.
                if (chunked && requestEncoding == null && bodyEncoding == null && body !is EmptyBody) {
                    builder.headerLine("Transfer-Encoding", "chunked")
                }
                // The Expect value comes from the request headers and is written only when there
                // is a body to send.
                if (expect != null && body !is EmptyBody) {
                    builder.headerLine("Expect", expect)
                }
                val packet: PacketBuilder = builder.packet
                // Empty line ends the header block.
                packet.writeByte(13.toByte())
                packet.writeByte(10.toByte())
                P_2.D(output, packet)
                output.c()
            } catch (cause: Throwable) {
                if (closeChannel) {
                    output.g()
                }
                throw cause
            }
        }

        /**
         * Wraps the route string unchanged in a DirectionImpl.
         */
        @JvmStatic
        fun routeOf(route: String): DirectionImpl = DirectionImpl(route)

        /**
         * Shows a heading, then a description built from a plain prefix, a changing tail and words
         * to color. The tail is held in remembered state and updated by a LaunchedEffect keyed on
         * its text. So on first composition only the prefix shows, and after a change the previous
         * tail remains until the effect runs.
         */
        @Composable
        @JvmStatic
        fun SongDescription(state: SelectionState) {
            TextComposable(
                text = "Song Description",
                modifier = Modifier.padding(top = 16.dp),
                color = ColorSchemeLocal.local.current.secondaryText,
                fontSize = 16.sp,
                style = TypographyLocal.local.current.body,
            )
            val parts: Triple<String, String, List<String>> = when (state) {
                is Genre -> {
                    // genre!! throws if genre is null. SongSetupHeader only calls this for a Genre
                    // state after checking genre is not null.
                    val genre = LabelFormatter.format(state.genre!!)
                    if (genre.isBlank()) {
                        // A blank genre label shows a fixed prompt with no highlighted words.
                        Triple("", "Select your preferences and generate your first song", emptyList())
                    } else {
                        Triple("Create a ", "$genre +", listOf(genre))
                    }
                }
                is Mood -> {
                    val genre = LabelFormatter.format(state.genre)
                    val mood = LabelFormatter.format(state.mood)
                    if (mood.isBlank()) {
                        Triple("Create a ", "$genre + ", listOf(genre))
                    } else {
                        Triple("Create a $genre & ", "$mood Song + ", listOf(genre, "&", mood))
                    }
                }
                is Recipient -> {
                    val genre = LabelFormatter.format(state.genre)
                    val mood = LabelFormatter.format(state.mood)
                    val recipient = LabelFormatter.format(state.recipient)
                    if (recipient.isBlank()) {
                        // With a blank recipient, the highlight list is empty, so the genre and
                        // mood are not colored either.
                        Triple("Create a $genre & $mood + ", "", emptyList())
                    } else {
                        Triple("Create a $genre & $mood Song for ", recipient, listOf(genre, "&", mood, recipient))
                    }
                }
            }
            val (prefix, animatedText, highlights) = parts
            val typedText = remember { mutableStateOf("") }
            LaunchedEffect(animatedText) {
                typedText.value = animatedText
            }
            val text = prefix + typedText.value
            val annotated = buildAnnotatedString {
                append(text)
                for (highlight in highlights) {
                    // Only the first occurrence of each word is colored, and words not yet present
                    // are skipped. Mood with genre Pop and mood Chill, before the tail appears:
                    // the text is "Create a Pop & ", Pop is colored at 9 to 12, & at 13, and Chill
                    // is skipped.
                    val start = text.indexOf(highlight)
                    if (start >= 0) {
                        addStyle(
                            SpanStyle(color = ColorSchemeLocal.local.current.highlight),
                            start,
                            start + highlight.length
                        )
                    }
                }
            }
            TextComposable(
                text = annotated,
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                minLines = 2,
                style = TypographyLocal.local.current.body,
            )
        }

        @Composable
        @JvmStatic
        fun StepIndicator(selected: Boolean) {
            // RoundedCornerShape(1) takes an Int, which is a percent of the shape's size, and the
            // bar is 52 by 2 dp.
            val modifier = Modifier.clip(RoundedCornerShape(1)).width(52.dp).height(2.dp)
            val color = if (selected) {
                ColorSchemeLocal.local.current.accent
            } else {
                ColorSchemeLocal.local.current.inactive
            }
            Box(modifier.background(color, GraphicsUtils.rectangleShape))
        }

        /**
         * Shows three step indicators above the description; only the indicator matching the
         * state's subtype is lit. A Genre state with no genre yet gets the fixed intro texts
         * instead of SongDescription, which keeps SongDescription's genre!! from seeing null.
         */
        @Composable
        @JvmStatic
        fun SongSetupHeader(state: SelectionState) {
            Column(
                modifier = Modifier
                    .windowInsetsPadding(SheetDefaults.insets())
                    .padding(top = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StepIndicator(state is Genre)
                    StepIndicator(state is Mood)
                    StepIndicator(state is Recipient)
                }
                if (state is Genre) {
                    if (state.genre != null) {
                        SongDescription(state)
                    } else {
                        TextComposable(
                            text = "Let's Start",
                            modifier = Modifier.padding(top = 16.dp),
                            color = ColorSchemeLocal.local.current.accent,
                            fontSize = 24.sp,
                            style = TypographyLocal.local.current.body,
                        )
                        TextComposable(
                            text = "Select your preferences and generate your first song!",
                            modifier = Modifier.padding(top = 4.dp),
                            color = ColorSchemeLocal.local.current.secondaryText,
                            fontSize = 16.sp,
                            style = TypographyLocal.local.current.body,
                        )
                    }
                } else {
                    SongDescription(state)
                }
            }
        }

        /**
         * Returns the lowercase hex MD5 of the file's bytes, read in chunks of up to 1024 bytes. A
         * path that is not a regular file, or any Exception while reading, gives an empty string.
         */
        @JvmStatic
        fun md5Hex(file: File): String {
            var result = ""
            if (file.isFile) {
                val buffer = ByteArray(1024)
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                    val stream = BufferedInputStream(FileInputStream(file))
                    while (true) {
                        val read = stream.read(buffer, 0, 1024)
                        if (read == -1) {
                            break
                        }
                        digest.update(buffer, 0, read)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        throw NullPointerException()
                    }
                    stream.close()
                } catch (e: Exception) {
                    return result
                }
                val bytes = digest.digest()
                if (bytes != null && bytes.isNotEmpty()) {
                    val hexDigits = charArrayOf(
                        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
                    )
                    val chars = CharArray(bytes.size * 2)
                    var pos = 0
                    for (b in bytes) {
                        // ushr on the sign-extended Int, then the mask, gives the high nibble even
                        // for negative bytes. The byte 0xA5 is -91, and it yields 'a' here and '5'
                        // below, so a 16-byte digest gives 32 characters.
                        chars[pos] = hexDigits[(b.toInt() ushr 4) and 0xf]
                        chars[pos + 1] = hexDigits[b.toInt() and 0xf]
                        pos += 2
                    }
                    result = String(chars)
                }
            }
            return result
        }

        /**
         * Reports the editor's whole text and selection to an input method. Offset 0 with a
         * partialStartOffset of -1 marks the content as the full text, not a partial change.
         */
        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotated.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRanges.startOf(selection)
            extracted.selectionEnd = TextRanges.endOf(selection)
            // Text with no newline at all is flagged single-line; otherwise the flags are 0.
            extracted.flags = if (!value.annotated.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        /**
         * Adds bias vector b along the last axis of a 3D holder, in place, so element (i, j, k)
         * gains b[k]. With shape [1, 2, 3] and b = [1, 2, 3], each run of three values gains 1, 2
         * and 3. A b shorter than the last dimension causes an index error, which CrashGuard
         * absorbs.
         */
        @JvmStatic
        fun addmv(x: ValueHolder, b: ValueHolder) {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val dim0 = x.shape[0]
                val dim1 = x.shape[1]
                val dim2 = x.shape[2]
                val data = x.data
                val bias = b.data
                for (i in 0 until dim0) {
                    for (j in 0 until dim1) {
                        for (k in 0 until dim2) {
                            data[i * dim1 * dim2 + j * dim2 + k] += bias[k]
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
            }
        }

        /**
         * Joins 2D holders side by side along the column axis. The row count is taken from the
         * first holder, and the column counts are summed. A 2 by 1 A and a 2 by 2 B give 2 by 3,
         * with each output row being A's row followed by B's row. An empty array fails at
         * tensors[0] and returns null.
         */
        @JvmStatic
        fun concatenate(tensors: Array<ValueHolder>): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val rows = tensors[0].shape[0]
                var totalCols = 0
                for (tensor in tensors) {
                    totalCols += tensor.shape[1]
                }
                val result = ValueHolder(intArrayOf(rows, totalCols))
                val output = result.data
                for (i in 0 until rows) {
                    var offset = i * totalCols
                    for (tensor in tensors) {
                        val cols = tensor.shape[1]
                        System.arraycopy(tensor.data, i * cols, output, offset, cols)
                        offset += cols
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun containsEntry(map: ReadOnlyMapView, element: Map.Entry<*, *>): Boolean {
            // A null from get is ambiguous: the key may be missing or mapped to null. containsKey
            // settles that, so an entry with a null value matches only when the key is present.
            val value = map.get(element.key)
            return if (value != null) {
                value == element.value
            } else {
                element.value == null && map.containsKey(element.key)
            }
        }

        /**
         * Valid 1D convolution with stride 1 and no padding. x is [batch, length, channels], and w
         * is read as [kernelSize, channels, filters]; w.shape[1] is never read. The output is
         * [batch, length - kernelSize + 1, filters], so a length of 128 and a kernel of 3 give 126
         * positions. Each output sums input (n, i + k, c) times weight (k, c, f).
         */
        @JvmStatic
        fun conv1D(x: ValueHolder, w: ValueHolder): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val batch = x.shape[0]
                val inputLength = x.shape[1]
                val channels = x.shape[2]
                val kernelSize = w.shape[0]
                val outputLength = inputLength - kernelSize + 1
                val filters = w.shape[2]
                val result = ValueHolder(intArrayOf(batch, outputLength, filters))
                val input = x.data
                val output = result.data
                val weights = w.data
                for (n in 0 until batch) {
                    for (f in 0 until filters) {
                        for (i in 0 until outputLength) {
                            var sum = 0f
                            for (k in 0 until kernelSize) {
                                for (c in 0 until channels) {
                                    sum = input[(k + i) * channels + inputLength * channels * n + c] *
                                        weights[(k * channels + c) * filters + f] + sum
                                }
                            }
                            output[i * filters + outputLength * filters * n + f] = sum
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Returns the first index in [pos, limit) whose character is a date character when invert
         * is false, or a delimiter when invert is true. It returns limit if there is none,
         * including when pos is past limit. Date characters are controls other than tab, DEL and
         * above, digits, ASCII letters and colon. So on ", 09" from 0 with invert false, it
         * returns 2.
         */
        @JvmStatic
        fun dateCharacterOffset(pos: Int, limit: Int, input: String, invert: Boolean): Int {
            for (i in pos until limit) {
                val c = input[i]
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return limit
        }

        /**
         * Computes x times w through mul, then adds b to each row. A null from mul makes the !!
         * throw, which is caught and gives null. The bias length is used as the row stride, so it
         * must equal w's column count.
         */
        @JvmStatic
        fun dense(x: ValueHolder, w: ValueHolder, b: ValueHolder): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val rows = x.shape[0]
                val biasSize = b.shape[0]
                val result = mul(x, w)!!
                val bias = b.data
                val output = result.data
                for (i in 0 until rows) {
                    for (j in 0 until biasSize) {
                        output[i * biasSize + j] += bias[j]
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun PlaybackState.messageStateOf(
            playList: List<Track>,
            selectedTrack: Track?,
            tracks: List<Style?>,
            selectedTracks: TracksInfo,
            playingTrack: Track?,
            message: String
        ): GenerationDiscardingFailed =
            GenerationDiscardingFailed(playList, selectedTrack, tracks, selectedTracks, playingTrack, message)

        /**
         * Builds a GenerationDiscardingFailed that keeps the receiver's playlist, selection, track
         * types, selected tracks and playing track, adding only message.
         */
        @JvmStatic
        fun PlaybackState.withMessage(message: String): GenerationDiscardingFailed =
            messageStateOf(tracks, selectedTrack, tracksType, selectedTracks, currentlyPlayingTrack, message)

        /**
         * Looks up an embedding row for each token id. The output is [texts, 128, dim], and
         * position j of text i receives row ids[j] of w. With dim 4, id 7 copies table entries 28
         * to 31. Fewer than 128 ids, or an id beyond w's rows, makes arraycopy throw and returns
         * null.
         */
        @JvmStatic
        fun embedding(texts: Array<String>, w: ValueHolder): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val count = texts.size
                val dim = w.shape[1]
                // Every text is vectorized to 128 token ids.
                val result = ValueHolder(intArrayOf(count, 128, dim))
                val output = result.data
                val table = w.data
                for (i in 0 until count) {
                    val ids = TensorUtils.tokenizer.vectorize(texts[i])
                    for (j in 0 until 128) {
                        System.arraycopy(table, ids[j] * dim, output, dim * j + dim * 128 * i, dim)
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Like messageStateOf, but produces an ErrorDialog that carries an ErrorMessage.
         */
        @JvmStatic
        fun PlaybackState.errorStateOf(
            playList: List<Track>,
            selectedTrack: Track?,
            tracks: List<Style?>,
            selectedTracks: TracksInfo,
            playingTrack: Track?,
            errorMessage: ErrorMessage
        ): ErrorDialog = ErrorDialog(playList, selectedTrack, tracks, selectedTracks, playingTrack, errorMessage)

        /**
         * Reshapes in place to [first dimension, product of the rest], so [2, 3, 4] becomes [2,
         * 12]. A shape of one or zero dimensions is left unchanged. The data moves into a new
         * array sized by capacityOf for the new shape, copying only as many values as both arrays
         * hold.
         */
        @JvmStatic
        fun flatten(x: ValueHolder) {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val shape = x.shape
                if (1 >= shape.size) {
                    return
                }
                var size = 1
                for (i in 1 until shape.size) {
                    size *= x.shape[i]
                }
                x.shape = intArrayOf(x.shape[0], size)
                val capacity = TensorUtils.capacityOf(x.shape)
                val data = FloatArray(capacity)
                System.arraycopy(x.data, 0, data, 0, Math.min(x.capacity, capacity))
                x.data = data
                x.capacity = capacity
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
            }
        }

        /**
         * On SDK 33 and above the Tiramisu extension version selects a branch; on SDK 31 and 32
         * the S extension version does. On any other SDK both versions count as 0, and the method
         * returns null without logging. Only NoClassDefFoundError from a TopicsManagerLoader is
         * caught, and it is logged with the S extension version.
         */
        @JvmStatic
        fun obtain(context: Context): AppUtils? {
            val sdk = Build.VERSION.SDK_INT
            if ((if (sdk >= 33) TiramisuExtension.version() else 0) >= 11) {
                val service: TopicsService = context.getSystemService(TopicsService::class.java)
                throw ClassCastException()
            }
            if ((if (sdk >= 33) TiramisuExtension.version() else 0) >= 5) {
                val service: TopicsService = context.getSystemService(TopicsService::class.java)
                throw ClassCastException()
            }
            if ((if (sdk >= 33) TiramisuExtension.version() else 0) == 4) {
                val service: TopicsService = context.getSystemService(TopicsService::class.java)
                throw ClassCastException()
            }
            if ((if (sdk != 31 && sdk != 32) 0 else SExtension.version()) < 11) {
                if ((if (sdk != 31 && sdk != 32) 0 else SExtension.version()) >= 9) {
                    try {
                        TopicsManagerLoader(context, 2).invoke(context)
                        throw NullPointerException()
                    } catch (e: NoClassDefFoundError) {
                        val current = Build.VERSION.SDK_INT
                        Log.d(
                            "TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                (if (current == 31 || current == 32) SExtension.version() else 0)
                        )
                    }
                }
            } else {
                try {
                    TopicsManagerLoader(context, 1).invoke(context)
                    throw NullPointerException()
                } catch (e: NoClassDefFoundError) {
                    val current = Build.VERSION.SDK_INT
                    Log.d(
                        "TopicsManager",
                        "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                            (if (current == 31 || current == 32) SExtension.version() else 0)
                    )
                }
            }
            return null
        }

        @JvmStatic
        fun typefaceStyle(weight: TextWeight, slant: Int): Int {
            // Any weight at or above BOLD counts as bold. So BOLD with slant 1 gives BOLD_ITALIC,
            // and a lighter weight with slant 1 gives ITALIC.
            val isBold = weight.compareTo(TextWeight.BOLD) >= 0
            // Slant 1 is italic.
            val isItalic = TextSlant.isSame(slant, 1)
            return when {
                isItalic && isBold -> Typeface.BOLD_ITALIC
                isBold -> Typeface.BOLD
                isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
        }

        /**
         * Joins the activity's full class name and hashCode with "@". Two instances of one class
         * differ only by hashCode, and hash codes are not guaranteed to be unique.
         */
        @JvmStatic
        fun scopeIdOf(activity: ScopeActivity): String =
            ClassNaming.fullNameOf(activity::class) + "@" + activity.hashCode()

        /**
         * prompt, mode, inspirations and selectedStyle can be overridden. instrumentals, styles
         * and profaneWords are always copied from the receiver.
         */
        @JvmStatic
        fun PromptState.toIdle(
            prompt: String = this.prompt,
            mode: PromptMode = this.mode,
            inspirations: ItemList = this.inspirations,
            selectedStyle: Style = this.selectedStyle
        ): Idle = Idle(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)

        /**
         * Only tracks and selectedTracks can be replaced. The selected track, track types and
         * playing track are carried over.
         */
        @JvmStatic
        fun PlaybackState.copyPlaylist(
            tracks: List<Track> = this.tracks,
            selectedTracks: TracksInfo = this.selectedTracks
        ): PlaylistState = PlaylistState(tracks, selectedTrack, tracksType, selectedTracks, currentlyPlayingTrack)

        /**
         * Always throws IllegalArgumentException naming key. The declared return type is Unit, so
         * a caller cannot use it as an expression the way throwInstantiateError is used.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '" + key +
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun PromptState.toLoadingDialog(): LoadingDialog =
            LoadingDialog(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)

        /**
         * Max pooling with stride 1 and no padding. Each output (n, i, c) is the largest of inputs
         * (n, i to i + poolSize - 1, c), starting from negative infinity. A length of 5 with a
         * pool of 2 gives 4 positions, and values [1, 3, 2] with a pool of 2 give [3, 3].
         */
        @JvmStatic
        fun maxPool1D(x: ValueHolder, poolSize: Int): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val batch = x.shape[0]
                val length = x.shape[1]
                val channels = x.shape[2]
                val outputLength = length - poolSize + 1
                val result = ValueHolder(intArrayOf(batch, outputLength, channels))
                val input = x.data
                val output = result.data
                for (n in 0 until batch) {
                    for (c in 0 until channels) {
                        for (i in 0 until outputLength) {
                            val offset = i * channels
                            val outIndex = n * outputLength * channels + offset + c
                            val inIndex = n * length * channels + offset + c
                            output[outIndex] = Float.NEGATIVE_INFINITY
                            for (k in 0 until poolSize) {
                                // inIndex already points at (n, i, c), so adding k * channels
                                // steps k positions along the length axis.
                                output[outIndex] = Math.max(output[outIndex], input[k * channels + inIndex])
                            }
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Matrix product of x [rows, inner] and w [inner, cols] into a new holder. inner is taken
         * from w, and x.shape[1] is never read, so the two must agree. [[1, 2]] times [[3], [4]]
         * gives [[11]]. It returns null while CrashGuard reports a crash or when any Throwable is
         * caught.
         */
        @JvmStatic
        fun mul(x: ValueHolder, w: ValueHolder): ValueHolder? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val rows = x.shape[0]
                val inner = w.shape[0]
                val cols = w.shape[1]
                val result = ValueHolder(intArrayOf(rows, cols))
                val input = x.data
                val weights = w.data
                val output = result.data
                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        val index = i * cols + j
                        output[index] = 0f
                        for (k in 0 until inner) {
                            output[index] = input[i * inner + k] * weights[k * cols + j] + output[index]
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handle(AppUtils::class.java, e)
                return null
            }
        }
    }
}
