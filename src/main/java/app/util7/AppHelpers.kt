/*
 * Groups unrelated helpers in the companion of an abstract class whose subclasses supply
 * reflection lookups. The duration helpers form one chain: parseIsoDuration reads each number
 * through firstIndex and durationOfLong or durationOfDouble, which store the result as a raw long
 * through nanosToRaw (low bit 0, nanoseconds) or encodeOverflow (low bit 1, milliseconds). The
 * composable functions drive a Composer2 by hand, using dirty bitmasks, remembered slots and node
 * groups whose start and end calls must stay paired and in order. computeLineBreak and
 * findMinCostIndices together pick one of six modes from per-character costs. The rest covers JSON
 * decoding, byte channel fan-out, queue construction, packed float pairs, span replacement,
 * download writing and small formatters, and the only shared state is the volatile instance field.
 */
package app.util7

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.copyTo

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.coroutines.cancellation.CancellationException

import kotlin.math.roundToLong

import async.CoroutineLaunchers
import async.CoroutineScopes
import async.GlobalTaskScope
import kotlinx.coroutines.CoroutineScope

import banner.BannerRestart

import callbacks.BannerClick

import checks.Preconditions

import composition.ComposeRuntime
import app.ui.dispatch.Composer2
import composition.ComposerDefaults

import downloads.DownloadItem
import downloads.DownloadStatus
import downloads.copyWith
import downloads.title

import effects.ObserverEffect

import failure.GenerationFailure
import failures.DownloadError
import failures.DownloadFailure

import gestures.ClickModifiers

import graphics.ColorTokens
import graphics.ColorValue

import helpers.UnitConversions

import images.AsyncImages

import interpolation.Interpolation

import jsonformat.JsonCodec

import keys.KeyHashHelper

import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies

import measure.ScaleModes

import models.JsonPayload

import nodes.NodeSetters

import nowplaying.PlayerCardRestart

import observers.PlayerLifecycleObserver

import pipes.BothCopyBlock
import pipes.ChannelCloser
import pipes.SplitCopyBlock

import playback.PlayPauseClick

import app.player3.PlayerHolder

import queues.BufferedQueue
import kotlinx.coroutines.channels.BufferOverflow
import queues.OverflowQueue
import queues.QueueDefaults

import kotlin.reflect.KClass

import resources.PainterResources

import outcome.Failure
import outcome.Outcome
import outcome.Success

import shapes.ShapeFactory

import shared.SharedInstance

import tags.ClassTag

import okhttp3.internal.concurrent.Task
import tasks.TaskLane
import okhttp3.internal.concurrent.TaskRunner

import theme.AppColors
import theme.ColorsLocal
import theme.IconComposable
import theme.TextComposable
import theme.TypographyLocal
import theme.TypographyTokens

import timing.DurationLimits
import timing.DurationMath
import kotlin.time.DurationUnit

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier

import units.TextUnits

/**
 * Subclasses supply four reflection lookups: a getter for a field, the field names of a class, a
 * no-argument constructor and a class access check; the signatures let the first three return
 * null, and nothing in this class calls them.
 */
abstract class AppHelpers {
    abstract fun findGetterMethod(clazz: Class<*>, field: Field): Method?
    abstract fun getFieldNames(record: Class<*>): Array<String>?
    abstract fun findDefaultConstructor(bean: Class<*>): Constructor<*>?
    abstract fun canAccessClass(bean: Class<*>): Boolean

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads, and JvmField
         * exposes the property as a plain static field; it starts as null and is never assigned in
         * this class.
         */
        @Volatile
        @JvmField
        var instance: SharedInstance? = null

        /** [json] decoded as a plan on [dispatcher]; null when it is not one. */
        suspend fun decodeJsonSafely(json: String, dispatcher: kotlinx.coroutines.CoroutineDispatcher): app.billing.PlanJson? =
            kotlinx.coroutines.withContext(dispatcher) {
                // runCatching turns any decoding exception, such as malformed JSON or a missing
                // required field, into null, and ignoreUnknownKeys lets extra fields through; a
                // new Json configuration is built on every call.
                runCatching { kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(app.billing.PlanJson.serializer(), json) }.getOrNull()
            }

        /**
         * Launches BothCopyBlock on the global task scope with the default context and returns
         * without waiting; ChannelCloser with flag 0 is attached to the job's completion over both
         * target channels, so the job's lifetime is not tied to any caller scope.
         */
        fun pipeChannel(copyTo: ByteReadChannel, first: ByteChannel, second: ByteChannel) {
            CoroutineLaunchers.launch(GlobalTaskScope.instance, CoroutineScopes.defaultContext, null, BothCopyBlock(copyTo, first, second, null), 2)
                .onCompletion(ChannelCloser(first, second, 0))
        }

        /**
         * Unlike pipeChannel, this launches in the caller's scope, so cancelling that scope also
         * stops the copy; the closer gets flag 1 here instead of 0.
         */
        fun splitByteChannel(origin: ByteReadChannel, coroutineScope: CoroutineScope): Pair<ByteChannel, ByteChannel> {
            // Both outputs are created with autoFlush set to true, so each write becomes visible
            // to readers right away; the pair is returned at once, and readers consume it while
            // the launched copy fills it.
            val channel = ByteChannel(true)
            val byteChannel = ByteChannel(true)
            val readFrom = CoroutineLaunchers.launch(coroutineScope, null, null, SplitCopyBlock(origin, channel, byteChannel, null), 3)
            readFrom.onCompletion(ChannelCloser(channel, byteChannel, 1))
            return Pair(channel, byteChannel)
        }

        // Bit 1 of defaultsMask defaults the capacity to 0, bit 2 defaults the overflow policy to SUSPEND.
        fun createChannel(capacity: Int, defaultsMask: Int, overflow: BufferOverflow?): BufferedQueue<Any> {
            var size = capacity
            var policy = overflow
            if ((defaultsMask and 1) != 0) {
                size = 0
            }
            val suspend = BufferOverflow.SUSPEND
            if ((defaultsMask and 2) != 0) {
                policy = suspend
            }
            // The special sizes match the kotlinx.coroutines Channel capacity constants: -2
            // buffered, -1 conflated, 0 rendezvous and Int.MAX_VALUE unlimited. A buffered channel
            // takes QueueDefaults.defaultCapacity only under SUSPEND and otherwise becomes a
            // one-slot overflow queue.
            return when (size) {
                -2 -> if (policy == suspend) BufferedQueue(QueueDefaults.defaultCapacity, null) else OverflowQueue(1, policy, null)
                -1 -> {
                    // A conflated channel can only be asked for with SUSPEND, because it is built
                    // as a one-slot DROP_OLDEST queue and any other policy would conflict with
                    // that.
                    if (policy != suspend) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    OverflowQueue(1, BufferOverflow.DROP_OLDEST, null)
                }
                // A rendezvous channel with a non-suspending policy needs at least one slot to
                // drop into, so it becomes a one-slot overflow queue.
                0 -> if (policy == suspend) BufferedQueue(0, null) else OverflowQueue(1, policy, null)
                // Unlimited capacity ignores the policy entirely, because an unbounded buffer
                // never overflows.
                Int.MAX_VALUE -> BufferedQueue(Int.MAX_VALUE, null)
                else -> if (policy == suspend) BufferedQueue(size, null) else OverflowQueue(size, policy, null)
            }
        }

        /**
         * The second float's bits are masked to 32 bits so that a negative raw value's sign
         * extension cannot overwrite the high half. Example: packFloats(1f, 2f) has raw bits
         * 0x3F800000 and 0x40000000, which gives 0x3F80000040000000.
         */
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
        }

        /**
         * Produces the same layout as packFloats, with l in the high 32 bits and r in the low 32
         * bits, so both give equal results for equal arguments.
         */
        fun packFloatsDup(l: Float, r: Float): Long {
            return (((l.toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xFFFFFFFFL)))
        }

        // Interpolates both packed float halves of two values.
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            // The high half is read by shifting right 32 and truncating to Int; the low half is
            // masked first. Each half goes to Interpolation.lerp with the same fraction, and the
            // results are repacked in packFloats' layout.
            val x = Interpolation.lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
            val y = Interpolation.lerp(
                Float.fromBits((start and 0xffffffffL).toInt()),
                Float.fromBits((stop and 0xffffffffL).toInt()), fraction
            )
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Accepts an optional sign, then 'P', then an optional day count, then 'T' followed by
         * hours, minutes and seconds in that order, and returns the raw encoded long. Example:
         * "PT1H30M" reads "1" with H and "30" with M, and sums one hour and thirty minutes as
         * nanoseconds shifted left by one.
         */
        fun parseIsoDuration(isoDuration: String): Long {
            val length = isoDuration.length
            if (length == 0) throw IllegalArgumentException("The string is empty")

            val firstChar = isoDuration[0]
            // Only a single leading '+' or '-' counts as a sign; signLength is 0 or 1 and decides
            // where 'P' must sit.
            val signLength = if (firstChar != '+' && firstChar != '-') 0 else 1
            val isNegative = signLength > 0 && isoDuration.startsWith('-')
            // A string that is only a sign, such as "-", has no room for 'P' and is rejected here.
            if (length <= signLength) throw IllegalArgumentException("No components")
            if (isoDuration[signLength] != 'P') {
                throw IllegalArgumentException()
            }
            var currentIndex = signLength + 1
            // A bare "P" (or "+P") has no components and is rejected.
            if (currentIndex == length) {
                throw IllegalArgumentException()
            }

            var previousUnit: DurationUnit? = null
            var total = 0L
            var isTimeComponent = false
            while (currentIndex < length) {
                if (isoDuration[currentIndex] == 'T') {
                    // A second 'T', or a 'T' at the very end, is an error; otherwise the index
                    // moves past 'T' and continue checks the next character from the top of the
                    // loop.
                    if (isTimeComponent || ++currentIndex == length) {
                        throw IllegalArgumentException()
                    }
                    isTimeComponent = true
                    continue
                }
                var numberEnd = currentIndex
                // Scans a run of digits, '+', '-' and '.'; ':' is the character after '9', so the
                // test means "not a digit". A component such as "-1.5" is therefore taken whole.
                while (numberEnd < isoDuration.length) {
                    val value = isoDuration[numberEnd]
                    if (('0' > value || value >= ':') && !"+-.".contains(value)) break
                    numberEnd++
                }
                val component = isoDuration.substring(currentIndex, numberEnd)
                // An empty number, for example a unit letter right after 'P' or 'T' as in "PTH",
                // is rejected.
                if (component.length == 0) {
                    throw IllegalArgumentException()
                }
                // The unit is the single character right after the number; if the number runs to
                // the end of the string, such as "PT5", no unit is left.
                val unitIndex = component.length + currentIndex
                if (unitIndex < 0 || unitIndex >= isoDuration.length) {
                    throw IllegalArgumentException("Missing unit for value " + component)
                }
                val unitCharValue = isoDuration[unitIndex]
                currentIndex = unitIndex + 1
                // Before 'T' only 'D' is accepted, so years, months and weeks are rejected; after
                // 'T' only H, M and S are allowed.
                val unit: DurationUnit = if (!isTimeComponent) {
                    when (unitCharValue) {
                        'D' -> DurationUnit.DAYS
                        else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitCharValue")
                    }
                } else when (unitCharValue) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitCharValue")
                }
                // DurationUnit is ordered from NANOSECONDS up to DAYS, so each new unit must be
                // strictly smaller than the previous one; "PT1M1H" and "PT1H1H" both fail.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                // Only seconds may carry a fraction, and only when the dot is not the first
                // character. "PT1.5S" splits into "1", added as whole seconds, and ".5", parsed as
                // 0.5 and added through durationOfDouble. A dot in another unit reaches
                // firstIndex, where toLong throws NumberFormatException, a subclass of
                // IllegalArgumentException.
                val dotIndex = component.indexOf('.')
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val timePart = component.substring(0, dotIndex)
                    val withWhole = DurationMath.plus(total, durationOfLong(firstIndex(timePart), unit))
                    val fractionalPart = component.substring(dotIndex)
                    total = DurationMath.plus(withWhole, durationOfDouble(fractionalPart.toDouble(), unit))
                } else {
                    total = DurationMath.plus(total, durationOfLong(firstIndex(component), unit))
                }
                previousUnit = unit
            }
            // The leading sign negates the whole sum once at the end. A sign inside a component,
            // as in "PT-1H", is applied to that component alone by firstIndex.
            return if (isNegative) DurationMath.negate(total) else total
        }

        /**
         * Converts the value to a double count of nanoseconds and rounds it. Inside the nanosecond
         * range the result is stored as nanoseconds; otherwise the value is converted again to
         * milliseconds and passed to millisToDuration, which clamps it. roundToLong saturates
         * infinities to Long.MIN_VALUE or Long.MAX_VALUE, so they end up on the clamped
         * millisecond path.
         */
        fun durationOfDouble(value: Double, unit: DurationUnit): Long {
            val nanos = UnitConversions.convertDouble(value, unit, DurationUnit.NANOSECONDS)
            if (nanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
            val nanoseconds = nanos.roundToLong()
            // Example: 1.5 SECONDS becomes 1_500_000_000 ns, which is inside the range, so
            // nanosToRaw returns 3_000_000_000.
            if (-4611686018426999999L <= nanoseconds && nanoseconds < 4611686018427000000L) {
                return nanosToRaw(nanoseconds)
            }
            return millisToDuration(UnitConversions.convertDouble(value, unit, DurationUnit.MILLISECONDS).roundToLong())
        }

        // Raw duration in nanoseconds: value shifted left, low bit clear.
        fun nanosToRaw(nanoseconds: Long): Long {
            val durationMarker = DurationMath.marker
            val limitsMarker = DurationLimits.marker
            val delta = nanoseconds shl 1
            return delta
        }

        // Raw duration in milliseconds: value shifted left, low bit set.
        fun encodeOverflow(value: Long): Long {
            val durationMarker = DurationMath.marker
            val limitsMarker = DurationLimits.marker
            val delta = (value shl 1) + 1
            return delta
        }

        /**
         * For units no larger than SECONDS, any Int count fits in nanoseconds (at most about
         * 2.1e18, below the 4.6e18 bound), so the range check in durationOfLong is skipped; larger
         * units still go through it.
         */
        fun durationOfInt(value: Int, unit: DurationUnit): Long {
            if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
                return nanosToRaw(UnitConversions.convert(value.toLong(), unit, DurationUnit.NANOSECONDS))
            }
            return durationOfLong(value.toLong(), unit)
        }

        /**
         * bound is the largest nanosecond count expressed in the target unit, roughly 53 thousand
         * days for DAYS. Values within ±bound are stored as nanoseconds; larger ones are converted
         * to milliseconds, clamped to ±(2^62 - 1) and stored with the millisecond marker bit.
         */
        fun durationOfLong(value: Long, unit: DurationUnit): Long {
            val nanosUnit = DurationUnit.NANOSECONDS
            val bound = UnitConversions.convert(4611686018426999999L, nanosUnit, unit)
            if (-bound <= value && value <= bound) {
                return nanosToRaw(UnitConversions.convert(value, unit, nanosUnit))
            }
            val ms = UnitConversions.convertOverflow(value, unit, DurationUnit.MILLISECONDS)
            val clamped = ms.coerceIn(-4611686018427387903L, 4611686018427387903L)
            return encodeOverflow(clamped)
        }

        /**
         * 4_611_686_018_426 ms times 1_000_000 is 4_611_686_018_426_000_000, which stays under the
         * nanosecond limit, so the multiplication inside the range cannot overflow. Example: 2 ms
         * becomes 2_000_000 ns and then 4_000_000 raw.
         */
        fun millisToDuration(value: Long): Long {
            val nanosBound = 4611686018426L
            if (value in -nanosBound..nanosBound) {
                return nanosToRaw(value * 1000000)
            } else {
                val clamped = value.coerceIn(-4611686018427387903L, 4611686018427387903L)
                return encodeOverflow(clamped)
            }
        }

        /**
         * Writes one line at FINE level to TaskRunner's shared logger: the lane's label, the
         * message left-justified and padded to at least 22 characters, then the task's name.
         * Longer messages are not truncated.
         */
        fun logFormatted(logger: Task, duration: TaskLane, message: String) {
            TaskRunner.logger.fine(duration.label + " " + String.format("%-22s", message) + ": " + logger.name)
        }

        /**
         * Returns a PlayerHolder that survives recomposition and is rebuilt only when LocalContext
         * changes. A lifecycle observer is remembered once with no key, and an effect is wrapped
         * in a disposableEffect keyed on the lifecycle owner. Every startReplaceGroup key must
         * stay the same across calls, and each group is closed by endGroup(false), with the outer
         * group closed last.
         */
        fun rememberMediaController(composer: Composer2): PlayerHolder {
            composer.startReplaceGroup(130919854)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(5004770)
            val e = composer.changed(context)
            var value: Any? = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // The empty sentinel means this slot has never been written, which happens on the
            // first composition; a changed context also forces a new holder.
            if (e || value === empty) {
                value = PlayerHolder(context)
                composer.updateRememberedValue(value)
            }
            val player = value as PlayerHolder
            composer.endGroup(false)
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            composer.startReplaceGroup(1849434622)
            var value2: Any? = composer.rememberedValue()
            if (value2 === empty) {
                value2 = PlayerLifecycleObserver(player, 1)
                composer.updateRememberedValue(value2)
            }
            val observer = value2 as androidx.lifecycle.LifecycleEventObserver
            composer.endGroup(false)
            composer.startReplaceGroup(-1633490746)
            // The effect lambda is rebuilt whenever either the lifecycle owner or the observer
            // instance differs from the last composition.
            val keysChanged = composer.changedInstance(lifecycleOwner) or composer.changedInstance(observer)
            var value3: Any? = composer.rememberedValue()
            if (keysChanged || value3 === empty) {
                value3 = ObserverEffect(lifecycleOwner, observer, 6)
                composer.updateRememberedValue(value3)
            }
            val effect = value3 as Function1<*, *>
            composer.endGroup(false)
            // disposableEffect is keyed on lifecycleOwner, so a new owner disposes the previous
            // effect before registering the new one.
            ComposeRuntime.disposableEffect(lifecycleOwner, effect, composer)
            composer.endGroup(false)
            return player
        }

        /**
         * Any Throwable from decoding or from the cast, not only a parse error, is turned into
         * Failure and then into null, so callers cannot tell bad input from other errors.
         */
        fun parsePayloadOrNull(raw: String, json: JsonCodec): JsonPayload? {
            val outcome: Outcome<JsonPayload, Throwable> = try {
                val payload = json.decode(JsonPayload.serializer(), raw) as JsonPayload
                Success(payload)
            } catch (e: Throwable) {
                Failure(e)
            }
            val value: Any? = when (outcome) {
                is Success -> outcome.value
                is Failure -> null
            }
            return value as JsonPayload?
        }

        /**
         * The tag is the runtime class's simple name, so two different classes with the same
         * simple name in different packages get equal text.
         */
        fun tagFor(target: Any): ClassTag {
            return ClassTag(target.javaClass.simpleName)
        }

        /**
         * dirty gives each parameter a slot: bits 1-2 for modifier (mask 6), then 0x30 for title,
         * 0x180 for desc and 0xc00 for onClick. Within a slot, the low value means unchanged and
         * the doubled value means changed. Slots the caller already filled in changed are not
         * compared again.
         */
        fun infoBanner(modifier: Modifier, title: String, desc: String, onClick: () -> Unit, composer: Composer2, changed: Int) {
            composer.startRestartGroup(799769745)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(desc)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // 0x493 picks bit 0 plus the low "unchanged" bit of each slot, and 1170 (0x492) means
            // all four are unchanged with bit 0 clear. Example: if title changed, its slot holds
            // 32, the masked value becomes 0x482 and the banner is recomposed.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val colors = composer.consume(ColorsLocal.key) as AppColors
                val clipped = android.support.v4.media.session.b_2.k(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    ShapeFactory.rounded(8f)
                )
                val bannerBackground = colors.bannerBackground
                val rectangle = ColorTokens.rectangleShape
                val withBackground = androidx.compose.foundation.a_2.b(clipped, bannerBackground, rectangle)
                val spacing = 12f
                val padded = androidx.compose.foundation.layout.a_2.h(withBackground, spacing)
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.spread, Alignments.centerVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, padded)
                val nodeFactory = NodeSetters.nodeFactory
                // Each layout node follows the same order: startReusableNode; create the node when
                // inserting or reuse it otherwise; then set the measure policy, the local map, the
                // key hash (only when it is new or differs) and finally the materialized modifier.
                // The matching endGroup(true) calls close the nodes in reverse order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.applySetter(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.applySetter(composer, rowLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    KeyHashHelper.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.applySetter(composer, rowModifier, setModifier)
                val emptyModifier = EmptyModifier.instance
                if (!(0.9f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The weight must be positive, is capped at Float.MAX_VALUE and is created with
                // fill set to true; this inner row takes the space left over beside the clickable
                // box.
                val weighted = LayoutWeightElement(0.9f.coerceAtMost(Float.MAX_VALUE), true)
                val innerRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 54)
                val innerRowHash = composer.compoundKeyHash
                val innerRowLocals = composer.currentLocalMap()
                val innerRowModifier = ModifierMaterializer.materialize(composer, weighted)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, innerRowPolicy, setMeasurePolicy)
                ComposeRuntime.applySetter(composer, innerRowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerRowHash) {
                    KeyHashHelper.applyKeyHash(innerRowHash, composer, innerRowHash, setKeyHash)
                }
                ComposeRuntime.applySetter(composer, innerRowModifier, setModifier)
                val leadingIcon = PainterResources.painter(2131231147, composer, 0)
                val leadingTint = ColorTokens.color(4293827099L)
                IconComposable.icon(leadingIcon, null, androidx.compose.foundation.layout.c_2.j(emptyModifier, 20f), leadingTint, composer, 3504, 0)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(4f), Alignments.start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, columnPolicy, setMeasurePolicy)
                ComposeRuntime.applySetter(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    KeyHashHelper.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                ComposeRuntime.applySetter(composer, columnModifier, setModifier)
                val typographyKey = TypographyLocal.key
                val titleStyle = (composer.consume(typographyKey) as TypographyTokens).titleStyle
                val titleSize = TextUnits.sp(16)
                val titleLineHeight = TextUnits.sp(24)
                // Shifting dirty right by 3 moves title's slot into the lowest parameter slot, so
                // the text call knows whether its first argument changed; 0xc00 is a fixed flag
                // for another parameter slot. desc uses a shift of 6 for the same reason.
                TextComposable.text(
                    title, null, colors.bannerText, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
                    titleStyle, composer, ((dirty shr 3) and 0xe) or 0xc00, 6, 64498
                )
                val descStyle = (composer.consume(typographyKey) as TypographyTokens).bodyStyle
                val descSize = TextUnits.sp(14)
                val descLineHeight = TextUnits.sp(20)
                TextComposable.text(
                    desc, null, colors.secondaryText, descSize, null, null, null, 0L, null, null, descLineHeight, 0, false, 0, 0, null,
                    descStyle, composer, ((dirty shr 6) and 0xe) or 0xc00, 6, 64498
                )
                // The first endGroup closes the column holding the two texts and the second closes
                // the weighted inner row, so the clickable box becomes a sibling of the inner row
                // inside the outer row.
                composer.endGroup(true)
                composer.endGroup(true)
                val buttonBackground = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.k(emptyModifier, ShapeFactory.circle),
                    colors.surface, rectangle
                )
                composer.startReplaceGroup(5004770)
                // The onClick slot reads 2048 only when the instance changed. A new BannerClick
                // wrapper is built only then, or on first composition; otherwise the remembered
                // wrapper is reused, so the clickable modifier receives the same instance each
                // time.
                val clickChanged = (dirty and 0x1c00) == 2048
                var clickAction: Any? = composer.rememberedValue()
                if (clickChanged || clickAction === ComposerDefaults.empty) {
                    clickAction = BannerClick(onClick, 26)
                    composer.updateRememberedValue(clickAction)
                }
                val click = clickAction as () -> Unit
                composer.endGroup(false)
                val clickable = ClickModifiers.clickable(buttonBackground, click)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, boxPolicy, setMeasurePolicy)
                ComposeRuntime.applySetter(composer, boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    KeyHashHelper.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                ComposeRuntime.applySetter(composer, boxModifier, setModifier)
                IconComposable.icon(
                    PainterResources.painter(2131231124, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.h(emptyModifier, 3f), 16f),
                    colors.onSurface, composer, 432, 0
                )
                // Closes the clickable box and then the outer row, leaving only the restart group
                // open.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            // endRestartGroup returns a scope when this call can be recomposed later; its block is
            // set to replay the function with the original arguments and the original changed
            // value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BannerRestart(modifier, title, desc, onClick, changed, 2)
            }
        }

        /**
         * Draws a box holding the thumbnail image, a bottom overlay with a gradient, a row with
         * title and genre texts, and a circular play/pause button. The slots are modifier 6,
         * songTitle 0x30, songThumb 0x180, genre 0xc00, isPlaying 0x6000 and onPlayPause 0x30000;
         * 0x12493 masked to 74898 means every parameter is unchanged.
         */
        fun nowPlayingCard(
            modifier: Modifier,
            songTitle: String,
            songThumb: String,
            genre: String,
            isPlaying: Boolean,
            onPlayPause: () -> Unit,
            composer: Composer2,
            changed: Int
        ) {
            composer.startRestartGroup(-1660768302)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(songTitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(songThumb)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(genre)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isPlaying)) 16384 else 8192)
            }
            val allDirty = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onPlayPause)) 131072 else 65536) else dirty
            if ((allDirty and 0x12493) == 74898 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val colorsKey = ColorsLocal.key
                // The gradient runs between two stops made from the theme surface color, one at
                // alpha 0 and one at alpha 0.8, so the overlay goes from see-through to mostly
                // shaded.
                val transparentSurface = ColorValue.withAlpha((composer.consume(colorsKey) as AppColors).surface, 0.0f)
                val firstStop = ColorValue(transparentSurface)
                val shadedSurface = ColorValue.withAlpha((composer.consume(colorsKey) as AppColors).surface, 0.8f)
                val secondStop = ColorValue(shadedSurface)
                val gradient = com.facebook.login.i.o(listOf(firstStop, secondStop), 0.0f, 0.0f, 14)
                val sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 343f)
                val corner = 16f
                val clipped = android.support.v4.media.session.b_2.k(sized, ShapeFactory.rounded(corner))
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, clipped)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.applySetter(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.applySetter(composer, boxLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    KeyHashHelper.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.applySetter(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val emptyModifier = EmptyModifier.instance
                // Shifting dirty right by 6 passes songThumb's change state into the image call's
                // first parameter slot.
                AsyncImages.asyncImage(
                    songThumb, null, androidx.compose.foundation.layout.c_2.c, ScaleModes.crop, null, composer,
                    ((allDirty shr 6) and 0xe) or 0x1801b0, 4024
                )
                val overlay = boxScope.a(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), gradient),
                        corner, 8f
                    ),
                    Alignments.bottomCenter
                )
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.spread, Alignments.top, composer, 6)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, overlay)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, rowPolicy, setMeasurePolicy)
                ComposeRuntime.applySetter(composer, rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    KeyHashHelper.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                ComposeRuntime.applySetter(composer, rowModifier, setModifier)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, columnPolicy, setMeasurePolicy)
                ComposeRuntime.applySetter(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    KeyHashHelper.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                ComposeRuntime.applySetter(composer, columnModifier, setModifier)
                val typographyKey = TypographyLocal.key
                val titleStyle = (composer.consume(typographyKey) as TypographyTokens).headlineStyle
                TextComposable.text(
                    songTitle, null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, ((allDirty shr 3) and 0xe) or 0xc00, 0, 65526
                )
                val genreStyle = (composer.consume(typographyKey) as TypographyTokens).captionStyle
                val genreSize = TextUnits.sp(12)
                val genreColor = (composer.consume(colorsKey) as AppColors).mutedText
                // Shifting dirty right by 9 passes genre's change state to this text; 0xc30 also
                // marks the modifier slot next to it.
                TextComposable.text(
                    genre, androidx.compose.foundation.layout.a_2.l(emptyModifier, 0.0f, 3f, 0.0f, 0.0f, 13), genreColor, genreSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, genreStyle, composer,
                    ((allDirty shr 9) and 0xe) or 0xc30, 0, 65520
                )
                // Closes the text column; the button box that follows is its sibling inside the
                // overlay row.
                composer.endGroup(true)
                val buttonModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.k(androidx.compose.foundation.layout.c_2.j(emptyModifier, 36f), ShapeFactory.circle),
                    (composer.consume(colorsKey) as AppColors).onSurface, ColorTokens.rectangleShape
                )
                val buttonPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val buttonHash = composer.compoundKeyHash
                val buttonLocals = composer.currentLocalMap()
                val buttonNodeModifier = ModifierMaterializer.materialize(composer, buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, buttonPolicy, setMeasurePolicy)
                ComposeRuntime.applySetter(composer, buttonLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != buttonHash) {
                    KeyHashHelper.applyKeyHash(buttonHash, composer, buttonHash, setKeyHash)
                }
                ComposeRuntime.applySetter(composer, buttonNodeModifier, setModifier)
                // isPlaying chooses between two drawable resources, so the icon changes whenever
                // the flag flips.
                val playIcon = PainterResources.painter(if (isPlaying) 2131231181 else 2131231183, composer, 0)
                val iconSize = androidx.compose.foundation.layout.c_2.j(emptyModifier, 18f)
                composer.startReplaceGroup(5004770)
                // onPlayPause's slot is masked with 0x70000; 131072 means its instance changed,
                // and only then is the PlayPauseClick wrapper rebuilt.
                val clickChanged = (allDirty and 0x70000) == 131072
                var clickAction: Any? = composer.rememberedValue()
                if (clickChanged || clickAction === ComposerDefaults.empty) {
                    clickAction = PlayPauseClick(onPlayPause, 4)
                    composer.updateRememberedValue(clickAction)
                }
                val click = clickAction as () -> Unit
                composer.endGroup(false)
                IconComposable.icon(
                    playIcon, null, ClickModifiers.clickable(iconSize, click),
                    (composer.consume(colorsKey) as AppColors).surface, composer, 48, 0
                )
                // The three endGroup(true) calls close, in order, the button box, the overlay row
                // and the outer box.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlayerCardRestart(modifier, songTitle, songThumb, genre, isPlaying, onPlayPause, changed, 1)
            }
        }

        // The passed modifier is replaced by the empty modifier unless the group is skipped.
        fun defaultInfoBanner(modifier: Modifier, title: String, desc: String, onClick: () -> Unit, composer: Composer2, changed: Int) {
            // current keeps the caller's modifier only when the group is skipped, so the restart
            // block always receives the modifier that was last actually used.
            var current = modifier
            composer.startRestartGroup(-806270463)
            // OR-ing 6 fills the modifier slot, so it is never compared; because bit 0x2 is set,
            // the 0x493 test treats the modifier as unchanged.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(desc)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                current = EmptyModifier.instance
                // dirty masked with 0x1ffe keeps slot bits 1-12 for the four parameters and clears
                // bit 0 and anything above, so infoBanner reuses these comparisons instead of
                // making its own.
                infoBanner(current, title, desc, onClick, composer, dirty and 0x1ffe)
            }
            val restartModifier = current
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BannerRestart(restartModifier, title, desc, onClick, changed, 1)
            }
        }

        // Replaces an identical exclusive span on the same range before setting the new one.
        fun setSpanReplacing(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of the new span's class, subclasses included, that
            // overlaps the range; only those that start and end exactly at start and end and carry
            // flags 33 are removed, and other overlapping spans are left alone.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, 33)
        }

        @JvmStatic suspend fun downloadToFile(f: DownloadItem, update: String, source: ByteReadChannel, context: Context): Outcome<DownloadItem, GenerationFailure> {
            // The file is named from the first words of the title plus the item id, inside the
            // app's private files directory; an existing file with that name is overwritten.
            val file = File(context.filesDir, shortTitle(f.title) + "-" + f.id + ".mp3")
            try {
                // The copy runs until the channel ends or the limit is reached; use closes the
                // stream whether the copy finishes or throws.
                FileOutputStream(file).use { outputStream ->
                    source.copyTo(outputStream, Long.MAX_VALUE)
                }
                // An empty update keeps the item's current title; any other text replaces it.
                val title = if (update.length == 0) f.title else update
                val absolutePath = file.absolutePath
                return Success(DownloadItem.copyWith(f, DownloadStatus.Success, title, absolutePath, 113))
            } catch (e: CancellationException) {
                file.delete()
                throw e
            } catch (e: FileNotFoundException) {
                // A file that cannot be opened gives a failure built with DownloadError's default
                // constructor, and no message is recorded.
                return Failure(DownloadFailure(DownloadError()))
            } catch (e: Exception) {
                e.printStackTrace()
                val message = e.message
                // Any other exception is printed and wrapped; when it has no message, a fixed
                // fallback text is used instead.
                return Failure(DownloadFailure(DownloadError(message ?: "Illegal State Exception")))
            }
        }

        // Keeps the first three words, or fewer when the input has fewer.
        fun shortTitle(input: String): String {
            // Splitting on a single space means doubled spaces produce empty words that count
            // toward the three. Example: "My Great Song Title" gives "My Great Song", "Hi" stays
            // "Hi", and "a  b" stays "a  b".
            val list = input.split(" ")
            val size = list.size
            var count = 3
            if (size < 3) {
                val size1 = list.size
                count = 2
                if (size1 != 2) {
                    count = 1
                }
            }
            return list.take(count).joinToString(" ")
        }

        /**
         * Entries with a null key or a null value are dropped. toMap on a list keeps insertion
         * order, so the result follows the source map's iteration order; an empty map gives an
         * empty result.
         */
        fun filterNotNullEntries(map: Map<*, *>): Map<Any, Any> {
            val list = ArrayList<Pair<Any, Any>>()
            for (entry in map.entries) {
                val key = entry.key
                var pair: Pair<Any, Any>? = null
                if (key != null) {
                    val value = entry.value
                    if (value != null) {
                        pair = Pair(key, value)
                    }
                }
                if (pair != null) {
                    list.add(pair)
                }
            }
            return list.toMap()
        }

        /**
         * Takes nanoseconds and rounds half away from zero by adding or subtracting half a unit
         * before integer division. The thresholds sit at 999_500 so that 999_499 ns shows "999 µs"
         * instead of "1000 µs". Example: 1_234_567 gives (1_234_567 + 500_000) / 1_000_000 = 1,
         * and the result is "  1 ms".
         */
        fun formatDuration(duration: Long): String {
            val long_999 = 999500L
            val long_999k = 999500000L
            val long_500 = 500L
            val long_500k = 500000L
            val long_500000 = 500000000L

            val formatted = when {
                // Negative values subtract half a unit, because Kotlin division truncates toward
                // zero. Example: -1_500_000 gives -2_000_000 / 1_000_000 = -2, which formats as
                // "-2 ms".
                duration <= -long_999k -> "${(duration - long_500000) / 1000000000} s "
                duration <= -long_999 -> "${(duration - long_500k) / 1000000} ms"
                duration <= 0 -> "${(duration - long_500) / 1000} \u00B5s"
                duration < long_999 -> "${(duration + long_500) / 1000} \u00B5s"
                duration < long_999k -> "${(duration + long_500k) / 1000000} ms"
                else -> "${(duration + long_500000) / 1000000000} s "
            }
            // Seconds strings end in a trailing space, so "s " matches the width of "ms" and "µs";
            // %6s then right-aligns everything to six characters.
            return String.format("%6s", formatted)
        }

        fun javaClassOf(kClass: KClass<*>): Class<*> {
            return (kClass as kotlin.jvm.internal.d_2).a()
        }

        /**
         * Non-primitive classes come back unchanged; each primitive class, void included, is
         * replaced by its boxed counterpart. Example: int gives java.lang.Integer.
         */
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            var type: Class<*> = (kClass as kotlin.jvm.internal.d_2).a()
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {}
            }
            return type
        }

        fun throwIllegalCharacter(c: Char) {
            // toHexString gives lowercase hex with no leading zeros, and a char is at most four
            // hex digits, so the substring length is never negative. Example: 'é' (0xe9) produces
            // "Illegal character: é (0x00e9)".
            val hex = Integer.toHexString(c.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")")
        }

        // Parses a long component; all-digit values longer than 16 significant digits saturate.
        fun firstIndex(long: String): Long {
            var digits = long
            val length = long.length
            // A leading sign is skipped when counting digits; the saturation check runs only when
            // more than 16 characters follow it.
            var index = if (length > 0 && "+-".contains(long[0])) 1 else 0
            if (length - index > 16) {
                var firstSignificant = index
                var allDigits = true
                // Leading zeros move firstSignificant forward and do not count. Any character
                // outside 0-9 stops the scan and leaves toLong to parse or reject the text.
                while (index < length) {
                    val c = long[index]
                    if (c == '0') {
                        if (firstSignificant == index) {
                            firstSignificant++
                        }
                    } else if ('1' > c || c >= ':') {
                        allDigits = false
                        break
                    }
                    index++
                }
                // Example: "12345678901234567" has 17 significant digits and returns
                // Long.MAX_VALUE; "-000000000000000000123" has only 3 and is parsed as -123.
                if (allDigits && length - firstSignificant > 16) {
                    return if (long[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // A '+' is removed only when a digit follows it, so "+5" is parsed as "5"; any other
            // text after '+' is handed to toLong as it is.
            if (long.startsWith("+") && length > 1) {
                val c = long[1]
                if ('0' <= c && c < ':') {
                    digits = long.drop(1)
                }
            }
            return digits.toLong()
        }

        fun isWordOrSpace(c: Char): Boolean {
            // Accepts carriage return, '*', '>', space, ASCII digits and uppercase ASCII letters;
            // this is the set that mode 3 charges its low cost for.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
        }

        fun isDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }

        fun isLatin1High(c: Char): Boolean {
            // The upper half of Latin-1 (0x80 to 0xFF); every mode charges extra for these
            // characters.
            return c >= '\u0080' && c <= '\u00ff'
        }

        // Rounds each cost up, stores it, and marks every index holding the minimum; returns the minimum.
        fun findMinCostIndices(cost: FloatArray, breakIndices: IntArray, isBreak: ByteArray): Int {
            // A strictly smaller rounded cost clears all earlier flags, so only the indices tied
            // at the final minimum stay marked. Example: costs [1.5, 2, 2, 2, 2, 2.25] round to
            // [2, 2, 2, 2, 2, 3], which gives minimum 2 with indices 0-4 flagged. All three arrays
            // need at least six entries.
            Arrays.fill(isBreak, 0.toByte())
            var minCost = Int.MAX_VALUE
            for (i in 0 until 6) {
                val rounded = Math.ceil(cost[i].toDouble()).toInt()
                breakIndices[i] = rounded
                if (minCost > rounded) {
                    Arrays.fill(isBreak, 0.toByte())
                    minCost = rounded
                }
                if (minCost == rounded) {
                    isBreak[i]++
                }
            }
            return minCost
        }

        // Accumulates per-character costs for six modes and returns the index of the mode to use.
        fun computeLineBreak(line: CharSequence, startIndex: Int, endIndex: Int): Int {
            // With no characters left, the current mode is returned unchanged.
            if (startIndex >= line.length) {
                return endIndex
            }
            // The current mode starts at zero and every other mode starts one unit higher than its
            // base. Example: endIndex 2 gives [1, 2, 0, 2, 2, 2.25].
            val costs = if (endIndex == 0) {
                floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            } else {
                floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).also {
                    it[endIndex] = 0f
                }
            }

            var charsRead = 0

            while (true) {
                val charIndex = startIndex + charsRead
                if (charIndex == line.length) {
                    val isBreak = ByteArray(6)
                    val breaks = IntArray(6)
                    val minCost = findMinCostIndices(costs, breaks, isBreak)
                    var numBreaks = 0
                    for (i in 0 until 6) {
                        numBreaks += isBreak[i]
                    }

                    // At the end of input, mode 0 wins any tie because it is checked first.
                    // Otherwise a unique minimum at 5, 4, 2 or 3 is chosen, and everything else
                    // gives 1.
                    return when {
                        breaks[0] == minCost -> 0
                        numBreaks == 1 && isBreak[5] > 0 -> 5
                        numBreaks == 1 && isBreak[4] > 0 -> 4
                        numBreaks == 1 && isBreak[2] > 0 -> 2
                        numBreaks == 1 && isBreak[3] > 0 -> 3
                        else -> 1
                    }
                }
                val nextChar = line[charIndex]
                charsRead++

                if (isDigit(nextChar)) {
                    // A digit adds half a unit. Any other character first rounds mode 0's cost up,
                    // so a pending half is lost. Example: "12" costs 0.5 + 0.5 = 1, but "1a" costs
                    // ceil(0.5) + 1 = 2.
                    costs[0] += 0.5f
                } else if (isLatin1High(nextChar)) {
                    costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 2.0f
                } else {
                    costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 1.0f
                }
                when {
                    // Mode 1 charges 2/3 for space, digits and uppercase letters, 8/3 for Latin-1
                    // high characters and 4/3 for anything else.
                    nextChar == ' ' || nextChar in '0'..'9' || nextChar in 'A'..'Z' -> costs[1] += 0.6666667f
                    isLatin1High(nextChar) -> costs[1] += 2.6666667f
                    else -> costs[1] += 1.3333334f
                }

                when {
                    // Mode 2 uses the same costs as mode 1, with lowercase letters in place of
                    // uppercase.
                    nextChar == ' ' || nextChar in '0'..'9' || nextChar in 'a'..'z' -> costs[2] += 0.6666667f
                    isLatin1High(nextChar) -> costs[2] += 2.6666667f
                    else -> costs[2] += 1.3333334f
                }
                // Mode 3 charges 2/3 for the isWordOrSpace set, 13/3 for Latin-1 high characters
                // and 10/3 for anything else.
                if (isWordOrSpace(nextChar)) {
                    costs[3] += 0.6666667f
                } else if (isLatin1High(nextChar)) {
                    costs[3] += 4.3333335f
                } else {
                    costs[3] += 3.3333333f
                }

                // Mode 4 charges 3/4 for characters from space through '^', 17/4 for Latin-1 high
                // characters and 13/4 for anything else.
                if (nextChar >= ' ' && nextChar <= '^') {
                    costs[4] += 0.75f
                } else if (isLatin1High(nextChar)) {
                    costs[4] += 4.25f
                } else {
                    costs[4] += 3.25f
                }

                // Mode 5 charges a flat unit per character, whatever the character is.
                costs[5] += 1f

                // Fewer than four characters read never leads to a decision here; the loop only
                // returns early once this threshold is met.
                if (charsRead >= 4) {
                    val breaks = IntArray(6)
                    val isBreak = ByteArray(6)
                    findMinCostIndices(costs, breaks, isBreak)
                    var numBreaks = 0
                    for (i in 0 until 6) {
                        numBreaks += isBreak[i]
                    }
                    val firstCost = breaks[0]
                    val lastCost = breaks[5]
                    // Mode 0 is chosen as soon as its rounded cost is strictly below all five
                    // others.
                    if (firstCost < lastCost && firstCost < breaks[1] && firstCost < breaks[2] && firstCost < breaks[3] && firstCost < breaks[4]) {
                        return 0
                    }
                    // If mode 5 is strictly cheaper than mode 0, control falls to return 5.
                    if (lastCost >= firstCost) {
                        val break1 = isBreak[1]
                        val break2 = isBreak[2]
                        val break3 = isBreak[3]
                        val break4 = isBreak[4]
                        // When none of modes 1-4 is at the minimum, control also falls to return
                        // 5.
                        if (break1 + break2 + break3 + break4 != 0) {
                            // A single minimum at mode 4, 2 or 3 is chosen at once, checked in
                            // that order.
                            if (numBreaks == 1 && break4 > 0) {
                                return 4
                            }
                            if (numBreaks == 1 && break2 > 0) {
                                return 2
                            }
                            if (numBreaks == 1 && break3 > 0) {
                                return 3
                            }
                            val secondCost = breaks[1]
                            val secondCostNext = secondCost + 1
                            // Mode 1 is considered only if its cost plus one still beats modes 0,
                            // 5, 4 and 2; it then wins outright when it is strictly below mode 3.
                            if (secondCostNext < firstCost && secondCostNext < lastCost && secondCostNext < breaks[4] && secondCostNext < breaks[2]) {
                                val fourthCost = breaks[3]
                                if (secondCost < fourthCost) {
                                    return 1
                                }
                                if (secondCost == fourthCost) {
                                    // On a tie with mode 3, the scan starts at startIndex +
                                    // charsRead + 1. Reaching a carriage return, '*' or '>' before
                                    // any character outside the isWordOrSpace set picks mode 3;
                                    // otherwise mode 1 is picked.
                                    var position = startIndex + charsRead + 1
                                    while (position < line.length) {
                                        val char = line[position]
                                        if (char == '\r' || char == '*' || char == '>') {
                                            return 3
                                        }
                                        if (!isWordOrSpace(char)) {
                                            break
                                        }
                                        position++
                                    }
                                    return 1
                                }
                            }
                            // Reached when modes 1-4 tie at the minimum but no rule above settles
                            // it; the loop reads another character and checks again.
                            continue
                        }
                    }
                    return 5
                }
            }
        }
    }
}
