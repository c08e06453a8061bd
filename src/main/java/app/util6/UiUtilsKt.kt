/*
 * Collects independent helpers that share no state: progression alignment, fixed integer code
 * mappings that throw on unknown input, set builders, arithmetic on two 32-bit values packed into
 * one Long, NaN-checked rounding, readers over an X5.f_2 bit cursor, and MediaItem building and
 * lookup. Most of the file is composable functions. Each one takes a composer and a changed word
 * and works out per-argument flags from them. It either runs its body or calls composer.N(), and
 * then stores a restart object on composer.r(). ShowMainContent combines ShowTrackList,
 * ShowHeader, ShowTitleText, ShowCountDialog and ShowMessageCard according to the runtime type of
 * its state.
 */
@file:JvmName("UiUtilsKt")

package app.util6

import B1.J_2
import O2.B1_2
import O2.G2_2
import O2.I_2
import O2.J1_2
import O2.P2_2
import O2.Q2_2
import O2.U1_2
import O2.o2_2
import O2.s1_2
import Pf.E_2
import Qa.N_2
import Qa.k0_2
import R2.W_2
import Rf.C_2
import android.content.ComponentCallbacks
import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.FileProvider
import androidx.media3.common.MediaItem
import e5.F_2
import e5.G_2
import app.util6.A_2
import If.a
import c1.a
import com.facebook.appevents.e
import saaz.models.Track
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Returns the last value that a progression from start toward end actually reaches. It does this
 * by moving end back (or, for a negative step, forward) by the gap between the residues of end and
 * start modulo the step. Example: start 0, end 10, step 3 gives residues 1 and 0, so the gap is 1
 * and the result is 9. If start is not below end for a positive step, or not above it for a
 * negative step, end is returned unchanged.
 */
fun alignToStep(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        if (start < last) {
            val endMod = last % step
            // Kotlin's % keeps the sign of the dividend, so -7 % 3 is -1. Adding step maps that to
            // 2, which keeps every residue in the range 0 until step.
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            // Example: start 1, end 10, step 3 gives two residues of 1, so the gap is 0 and 10
            // itself is the last element (1, 4, 7, 10).
            last -= if (diff < 0) diff + step else diff
        }
    } else {
        // Positive steps took the first branch, so only a step of exactly zero can reach this
        // throw.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // Example: start 10, end 0, step -3 gives a start residue of 1 and an end residue of 0.
        // The gap is 1, so the result is 1, matching 10, 7, 4, 1.
        if (start > last) {
            val positiveStep = -step
            val startMod = start % positiveStep
            val startRem = if (startMod < 0) startMod + positiveStep else startMod
            val endMod = last % positiveStep
            val diff = (startRem - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep
            last += if (diff < 0) diff + positiveStep else diff
        }
    }
    return last
}

/**
 * Puts every vararg element into a new HashSet. Duplicates collapse and argument order is not
 * kept. The initial capacity is the value A_2.P returns for the element count.
 */
fun <T> createHashSet(vararg elements: T): HashSet<T> {
    val hashSet = HashSet<T>(A_2.P(elements.size))
    elements.toCollection(hashSet)
    return hashSet
}

/**
 * Maps 0 to 1 and 1 to 2. Any other input throws IllegalArgumentException, so callers may pass
 * only these two codes.
 */
fun toBackoffPolicy(value: Int): Int {
    if (value != 0) {
        if (value != 1) {
            throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }
        return 2
    }
    return 1
}

/**
 * Maps 0 through 4 to 1 through 5, each shifted up by one. Input 5 maps to 6 only on API level 30
 * or newer. Every other input throws.
 */
fun toNetworkType(value: Int): Int {
    if (value != 0) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        // The SDK test runs first, so an input of 5 also throws on devices below
                        // API level 30.
                        if (Build.VERSION.SDK_INT < 30 || value != 5) {
                            throw IllegalArgumentException("Could not convert $value to NetworkType")
                        }
                        return 6
                    }
                    return 5
                }
                return 4
            }
            return 3
        }
        return 2
    }
    return 1
}

/**
 * Maps 0 to 1 and 1 to 2, and throws for any other input. The mapping is the same as
 * toBackoffPolicy, but the error message differs.
 */
fun toOutOfQuotaPolicy(value: Int): Int {
    if (value != 0) {
        if (value != 1) {
            throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }
        return 2
    }
    return 1
}

/**
 * Shifts each of 0 through 5 up by one, giving 1 through 6. Any other value throws
 * IllegalArgumentException.
 */
fun toWorkState(value: Int): Int {
    if (value != 0) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (value != 5) {
                            throw IllegalArgumentException("Could not convert $value to State")
                        }
                        return 6
                    }
                    return 5
                }
                return 4
            }
            return 3
        }
        return 2
    }
    return 1
}

/**
 * Copies set into a new LinkedHashSet in iteration order, leaving out the item equal to element.
 * The input is not modified. If nothing matches, the copy holds every item.
 */
fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
    val linkedHashSet = LinkedHashSet<T>(A_2.P(set.size))
    // Once this flag is set, later items are kept even if they compare equal to element.
    var removed = false
    for (item in set) {
        var keep = true
        // Only the first matching element is dropped
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) {
            linkedHashSet.add(item)
        }
    }
    return linkedHashSet
}

/**
 * Keeps the first-seen order of the arguments and drops later duplicates. The result is a
 * LinkedHashSet typed as a read-only Set.
 */
fun <T> createLinkedSet(vararg elements: T): Set<T> {
    val linkedHashSet = LinkedHashSet<T>(A_2.P(elements.size))
    elements.toCollection(linkedHashSet)
    return linkedHashSet
}

/**
 * Builds an A0.a_2 from handler and passes it to hub.a under key.
 */
fun registerHandler(hub: bd.a_2, key: dd.e_2, handler: dd.j_2) {
    hub.a(key, A0.a_2(handler))
}

/**
 * Returns the union of set and elements in a new LinkedHashSet, with set's items first and then
 * any new items from elements in their own order. Neither input is modified.
 */
fun <T> plusAll(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
    // Only a Collection has a known size. For a plain Iterable the capacity hint falls back to
    // twice the size of set. Example: a 3-item set plus a 2-item list gives a hint of 5, and the
    // same set plus a sequence-backed Iterable gives 6.
    val elementCount: Int? = if (elements is Collection<*>) {
        elements.size
    } else {
        null
    }
    val capacity: Int
    if (elementCount != null) {
        capacity = set.size + elementCount
    } else {
        capacity = set.size * 2
    }
    val linkedHashSet = LinkedHashSet<T>(A_2.P(capacity))
    linkedHashSet.addAll(set)
    linkedHashSet.addAll(elements)
    return linkedHashSet
}

/**
 * Returns a copy with element appended at the end. If element is already present, the copy has the
 * same content and order as set.
 */
fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
    val linkedHashSet = LinkedHashSet<T>(A_2.P(set.size + 1))
    linkedHashSet.addAll(set)
    linkedHashSet.add(element)
    return linkedHashSet
}

// Adds a packed pair of ints to a packed pair of floats
fun addPackedFloats(packedFloats: Long, packedInts: Long): Long {
    // The high 32 bits hold the first component. In packedFloats they are raw float bits, and in
    // packedInts they are a signed Int that is widened to Float before the addition.
    val x = Float.fromBits((packedFloats shr 32).toInt()) + (packedInts shr 32).toInt()
    // The mask keeps only the low half, and toInt restores the sign, so a low half of 0xffffffff
    // adds -1.
    val y = Float.fromBits((packedFloats and 0xffffffffL).toInt()) + (packedInts and 0xffffffffL).toInt()
    // The y bits are masked before the OR so that the sign extension of a negative y cannot
    // overwrite the x half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

// Reads a field; a field of all ones is extended by the next field
fun readExtendedValue(bits: X5.f_2, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
    // Every width must be at most 31 so that 1 shl width stays a positive Int. The result of this
    // comparison is passed to h5.c_2.b.
    h5.c_2.b(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
    // firstMax is the all-ones value for the first width, for example 31 for a width of 5.
    // secondMax is computed the same way.
    val firstMax = (1 shl firstBits) - 1
    val secondMax = (1 shl secondBits) - 1
    e.e_2.w(e.e_2.w(firstMax, secondMax), 1 shl thirdBits)
    // Returns -1 without reading when bits.b() is below the width about to be read. The same guard
    // comes before each extension read.
    if (bits.b() < firstBits) {
        return -1
    }
    var value = bits.i(firstBits)
    // Example with widths 5, 8 and 16: a first read of 31 adds a second read, say 10, for a result
    // of 41. A second read of 255 gives 286 and also adds a third 16-bit read.
    if (value == firstMax) {
        if (bits.b() < secondBits) {
            return -1
        }
        val extra = bits.i(secondBits)
        value += extra
        if (extra == secondMax) {
            if (bits.b() < thirdBits) {
                return -1
            }
            value += bits.i(thirdBits)
        }
    }
    return value
}

/**
 * Rounds each half of a packed float pair with Math.round and packs the two Ints back, x in the
 * high 32 bits. Example: (2.5f, -1.4f) becomes (3, -1). The y result is masked so its sign bits do
 * not reach the x half.
 */
fun roundPackedFloats(packed: Long): Long {
    val roundedX = Math.round(Float.fromBits((packed shr 32).toInt()))
    return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
}

/**
 * Rejects NaN, then clamps values outside the Int range before rounding. Example: 3e9 gives
 * Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2, because Math.round rounds halves toward positive
 * infinity.
 */
fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return if (value > 2.147483647E09) Int.MAX_VALUE else if (value < -2.147483648E09) Int.MIN_VALUE else Math.round(value).toInt()
}

/**
 * Math.round on a Float already saturates at the Int limits, so only NaN needs its own check.
 * Without that check Math.round would return 0 for NaN.
 */
fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * Math.round on a Double saturates at the Long limits. NaN is rejected first because Math.round
 * would otherwise return 0 for it.
 */
fun roundDoubleToLong(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * Wraps Collections.singleton, which gives an immutable set holding exactly one element.
 */
fun <T> singletonSet(element: T): Set<T> {
    val set = Collections.singleton(element)
    return set
}

/**
 * Picks the result by argument count. No elements gives emptySet(), one gives an immutable
 * singleton, and two or more go into an ordered LinkedHashSet that drops later duplicates. Callers
 * must not cast the result to a mutable set, because only the last case is mutable at runtime.
 */
fun <T> createSetFromArray(vararg elements: T): Set<T> {
    val length = elements.size
    val set: Set<T>
    if (length != 0) {
        if (length != 1) {
            val linkedHashSet = LinkedHashSet<T>(A_2.P(elements.size))
            set = linkedHashSet
            elements.toCollection(linkedHashSet)
        } else {
            set = singletonSet(elements[0])
        }
    } else {
        set = emptySet()
    }
    return set
}

/**
 * Both flags are read before either optional call. The order on the cursor is therefore fixed:
 * bits.u(3), bits.u(8), flag, flag, then bits.u(5) if the first flag is true and bits.u(6) if the
 * second is.
 */
fun skipHeaderFlags(bits: X5.f_2) {
    bits.u(3)
    bits.u(8)
    val firstFlag = bits.h()
    val secondFlag = bits.h()
    if (firstFlag) {
        bits.u(5)
    }
    if (secondFlag) {
        bits.u(6)
    }
}

fun skipPredictionData(bits: X5.f_2) {
    // The 2-bit mode picks the layout. Mode 0 passes 6 to bits.u and stops. Mode 1 consumes 7 bits
    // per entry in a single call. Mode 2 walks the entries one at a time. Mode 3 reads only the
    // count.
    val mode = bits.i(2)
    var angleBits = 6
    if (mode == 0) {
        bits.u(6)
        return
    }
    var offsetBits = 5
    // readExtendedValue returns -1 when the cursor runs short, which makes count 0 so no entries
    // are processed. Otherwise a first 5-bit read of 4 gives 5 entries.
    val count = readExtendedValue(bits, 5, 8, 16) + 1
    if (mode == 1) {
        // Example: a count of 5 passes 35 to bits.u in one call.
        bits.u(count * 7)
    } else if (mode == 2) {
        val flag = bits.h()
        val scale: Int
        // This flag switches three widths together. When true, scale is 1, the offset width is 7
        // and the angle width is 8. When false, they are 5, 5 and 6.
        if (flag) {
            scale = 1
        } else {
            scale = 5
        }
        if (flag) {
            offsetBits = 7
        }
        if (flag) {
            angleBits = 8
        }
        var index = 0
        while (index < count) {
            val angle: Int
            // A true flag passes 7 to bits.u and leaves angle at 0, so the extra flag check after
            // this branch is skipped for this entry.
            if (bits.h()) {
                bits.u(7)
                angle = 0
            } else {
                // && short-circuits, so the offset is read only when the 2-bit value is 3.
                // bits.t() is then called only if the scaled offset is nonzero.
                if (bits.i(2) == 3 && bits.i(offsetBits) * scale != 0) {
                    bits.t()
                }
                // Example with scale 5: an angle read of 18 gives 90, which is neither 0 nor 180,
                // so bits.t() runs once more below.
                angle = bits.i(angleBits) * scale
                if (angle != 0 && angle != 180) {
                    bits.t()
                }
                bits.t()
            }
            // An angle other than 0 or 180 reads one more flag. If that flag is true, index
            // advances by two, which leaves one fewer iteration for the remaining count.
            if (angle != 0 && angle != 180 && bits.h()) {
                index++
            }
            index++
        }
    }
}

/**
 * Works on the ordinal that U1_2.b returns for value and maps ordinals 0 through 5 to the same
 * numbers. The nested tests raise result one step at a time. For example, ordinal 3 passes the
 * first three tests, sets result to 3 and returns it at the end. Ordinals above 5 throw, and the
 * message includes ah.b_2.A(value).
 */
fun toStatusCode(value: Int): Int {
    val ordinal = U1_2.b(value)
    if (ordinal != 0) {
        var result = 1
        if (ordinal != 1) {
            result = 2
            if (ordinal != 2) {
                result = 3
                if (ordinal != 3) {
                    result = 4
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw IllegalArgumentException("Could not convert " + ah.b_2.A(value) + " to int")
                        }
                        return 5
                    }
                }
            }
        }
        return result
    }
    return 0
}

/**
 * Copies the string one character at a time into a new CharArray of the same length. An empty
 * string gives an empty array, and later writes to the array do not change the string.
 */
fun toCharArrayCopy(text: String): CharArray {
    val length = text.length
    val chars = CharArray(length)
    for (index in 0 until length) {
        chars[index] = text[index]
    }
    return chars
}

/**
 * Builds a MediaItem whose media ID is the URI string for the track's file. The track's audioId
 * goes into the "audio_id" entry of a Bundle stored on the metadata builder. Its name, its
 * secondaryName (assigned to two builder fields) and its parsed thumb URI are copied too.
 * findTrackByAudioId reads the same "audio_id" key back, so the two functions must keep the key in
 * step.
 */
fun buildMediaItem(context: Context, track: Track): MediaItem {
    val file = File(track.path)
    // Falls back to a default URI when the FileProvider cannot serve the file
    val uri = runCatching {
        // The authority is the package name plus ".provider". getUriForFile throws when no
        // FileProvider matches that authority or when the file lies outside its configured paths,
        // and runCatching turns that exception into the fallback below.
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }.getOrElse { Uri.parse("content://defaultpath") }
    val clippingBuilder = e5.s_2()
    N_2.b
    k0_2.e
    Collections.emptyList<Any>()
    k0_2.e
    val liveConfigurationBuilder = e5.w()
    val requestMetadata = e5.z_2.d
    val mediaId = uri.toString()
    val metadataBuilder = F_2()
    val bundle = Bundle()
    bundle.putString("audio_id", track.audioId)
    metadataBuilder.H = bundle
    metadataBuilder.a = track.name
    metadataBuilder.f = track.secondaryName
    metadataBuilder.b = metadataBuilder.f
    // A null thumb leaves the builder field null instead of passing anything to Uri.parse.
    metadataBuilder.m = track.thumb?.let { Uri.parse(it) }
    val metadata = G_2(metadataBuilder)
    return MediaItem(mediaId, e5.u_2(clippingBuilder), null, e5.x_2(liveConfigurationBuilder), metadata, requestMetadata)
}

/**
 * Scans tracks in list order and returns the first track whose audioId equals the "audio_id"
 * string in mediaItem.d.I, or null if none matches. If that bundle is null, the compared value is
 * null, so only a track whose audioId is also null can match.
 */
fun findTrackByAudioId(mediaItem: MediaItem, tracks: List<Track>): Track? {
    for (track in tracks) {
        val audioId = track.audioId
        val bundle: BaseBundle? = mediaItem.d.I
        var mediaAudioId: String? = null
        if (bundle != null) {
            mediaAudioId = bundle.getString("audio_id")
        }
        if (audioId == mediaAudioId) {
            return track
        }
    }
    return null
}

/**
 * Passes element to channel.j. Only a result that is an Rf.r leads to the call to E_2.I with
 * of.k_2.a and an Rf.u_2 built from channel and element. Any other result is ignored.
 */
fun consumeResult(channel: Rf.D_2, element: Any?) {
    val result = channel.j(element)
    if (result is Rf.r) {
        E_2.I(of.k_2.a, Rf.u_2(channel, element, null))
    }
}

/**
 * Emits one box node and places a single text inside it. The box modifier is built from boxScope
 * alignment, padding of 16, further sizing and a background colour read from the O2.K_2.a local.
 * The text gets its own alignment, a leading padding of 16 and a style from the Q2_2.a local.
 */
fun ShowTitleText(changed: Int, composer: R2.n) {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.V(1562317312)
    // The boxScope result from composer.g is merged only when the caller left the 0xe bits clear,
    // adding 4 if it reports true and 2 otherwise. The body is replaced by composer.N() only when
    // the resulting low two bits equal 2 and composer.x() is true.
    if (((if ((changed and 6) == 0) (if (composer.g(boxScope)) 4 else 2) or changed else changed) and 3) == 2 && composer.x()) {
        composer.N()
    } else {
        val modifierCompanion = d3.o.a
        val aligned = boxScope.a(modifierCompanion, d3.c_2.h)
        val padding = 16f
        val sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(android.support.v4.media.session.b_2.k(androidx.compose.foundation.layout.a_2.h(aligned,
                padding), D2.e_2.a(8f)), 1.0f), 40f)
        val colorSchemeLocal = O2.K_2.a
        val background = androidx.compose.foundation.a_2.b(sized, (composer.k(colorSchemeLocal) as I_2).u, k3.F_2.a)
        val measurePolicy = w2.q_2.d(d3.c_2.a, false)
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = d3.a_2.d(composer, background)
        val constructor = C3.j_2.b
        // composer.O decides whether composer.l builds a new node from the constructor or
        // composer.h0 is called instead. After that, R2.b_2.q passes the measure policy, the local
        // map and the modifier with their C3.j_2 setters, always in that order.
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, measurePolicy, C3.j_2.f)
        R2.b_2.q(composer, localMap, C3.j_2.e)
        val setHash = C3.j_2.g
        // The hash setter runs only when composer.O is true or the value from composer.H() differs
        // from the hash captured from composer.P before the node was opened.
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        R2.b_2.q(composer, nodeModifier, C3.j_2.d)
        val textModifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(modifierCompanion, d3.c_2.d), padding, 0.0f, 0.0f, 0.0f, 14)
        val text = u3.c_2.H(2131952288, composer)
        val textStyle = (composer.k(Q2_2.a) as P2_2).m_2
        G2_2.b(text, textModifier, (composer.k(colorSchemeLocal) as I_2).v, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                0, 0, 65528)
        // Closes the node opened by composer.X above. Every X in this file is paired with one
        // composer.p(true) on the same path.
        composer.p(true)
    }
    // Whether the body ran or composer.N() was called, a non-null scope from composer.r() gets an
    // S0.t_2 built from the original changed value, not from the computed flags.
    val scope = composer.r()
    if (scope != null) {
        scope.d = S0.t_2(changed, 10)
    }
}

/**
 * Has no argument slots, so the body is replaced by composer.N() only when changed is 0 and
 * composer.x() is true. The box gets a themed background and a further modifier, is sized with
 * 0.7, and holds one B1_2.b call that receives only defaults.
 */
fun ShowLoadingIndicator(changed: Int, composer: R2.n) {
    composer.V(-116763775)
    if (changed == 0 && composer.x()) {
        composer.N()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.b(d3.o.a,
                (composer.k(O2.K_2.a) as I_2).p, k3.F_2.a).e(androidx.compose.foundation.layout.c_2.b), 0.7f)
        val measurePolicy = w2.q_2.d(d3.c_2.e, false)
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = d3.a_2.d(composer, modifier)
        val constructor = C3.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, measurePolicy, C3.j_2.f)
        R2.b_2.q(composer, localMap, C3.j_2.e)
        val setHash = C3.j_2.g
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        R2.b_2.q(composer, nodeModifier, C3.j_2.d)
        B1_2.b(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = S0.t_2(changed, 12)
    }
}

/**
 * Lays out three icon buttons in a row with 24-unit spacers between them, each with a click lambda
 * cached on the composer. dirty keeps state in the 0xe bits (4 when changed, 2 otherwise) and
 * onAction in the 0x70 bits (32 or 16).
 */
fun ShowActionButtons(state: q1.n, onAction: (Any?) -> Unit, composer: R2.n, changed: Int) {
    composer.V(2035931759)
    val dirtyState: Int
    if ((changed and 6) == 0) {
        dirtyState = (if (composer.g(state)) 4 else 2) or changed
    } else {
        dirtyState = changed
    }
    // Example: with changed 0 and both probes false, dirty becomes 2 or 16, which is 18. Then 18
    // and 0x13 is 18, so the body can be skipped when composer.x() is true.
    val dirty = if ((changed and 0x30) == 0) dirtyState or (if (composer.i(onAction)) 32 else 16) else dirtyState
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        // The like icon resource is chosen from state.c on every pass, outside any cached value.
        val likeIcon = if (state.c) 2131231185 else 2131231186
        val modifierCompanion = d3.o.a
        val rowPolicy = w2.k0_2.a(w2.m.a, d3.c_2.j, composer, 0)
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = d3.a_2.d(composer, modifierCompanion)
        val constructor = C3.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, rowPolicy, C3.j_2.f)
        R2.b_2.q(composer, localMap, C3.j_2.e)
        val setHash = C3.j_2.g
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        R2.b_2.q(composer, nodeModifier, C3.j_2.d)
        composer.T(5004770)
        val onActionBits = dirty and 0x70
        val shareChanged = onActionBits == 32
        var shareClick = composer.H()
        val empty = R2.k_2.a
        // The share lambda captures only onAction. It is rebuilt when that slot reads 32 or when
        // composer.H() returns the R2.k_2.a marker, which means nothing is stored yet. The copy
        // lambda below follows the same rule.
        if (shareChanged || shareClick === empty) {
            shareClick = C1.u_2(15, onAction)
            composer.e0(shareClick)
        }
        val onShare = shareClick as () -> Unit
        composer.p(false)
        val shareModifier = bh.k_2.t(modifierCompanion, onShare).e(VerticalAlignElement())
        V8.c_2.b(r9.a_2.H(2131231187, composer, 0), u3.c_2.H(2131952164, composer), shareModifier, null, null, 0.0f, null, composer, 0, 120)
        val gap = 24f
        w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, gap))
        composer.T(-1633490746)
        // The like lambda also captures state, so a state slot reading 4 rebuilds it as well.
        val stateChanged = (dirty and 0xe) == 4
        val likeChanged = (onActionBits == 32) or stateChanged
        var likeClick = composer.H()
        if (likeChanged || likeClick === empty) {
            likeClick = C1.s_2(state, onAction, 28)
            composer.e0(likeClick)
        }
        val onLike = likeClick as () -> Unit
        composer.p(false)
        val likeModifier = bh.k_2.t(modifierCompanion, onLike).e(VerticalAlignElement())
        V8.c_2.b(r9.a_2.H(likeIcon, composer, 0), u3.c_2.H(2131952163, composer), likeModifier, null, null, 0.0f, null, composer, 0, 120)
        w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, gap))
        composer.T(5004770)
        val copyChanged = onActionBits == 32
        var copyClick = composer.H()
        if (copyChanged || copyClick === empty) {
            copyClick = C1.u_2(16, onAction)
            composer.e0(copyClick)
        }
        val onCopy = copyClick as () -> Unit
        composer.p(false)
        val copyModifier = bh.k_2.t(modifierCompanion, onCopy).e(VerticalAlignElement())
        V8.c_2.b(r9.a_2.H(2131231184, composer, 0), u3.c_2.H(2131952162, composer), copyModifier, null, null, 0.0f, null, composer, 0, 120)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = q1.k_2(state, onAction, changed, 1)
    }
}

/**
 * Runs an effect built from onShown and keyed on Unit, then draws o2_2.a with a content lambda
 * that receives message. The message slot is probed with composer.g and onShown with composer.i.
 */
fun ShowMessageCard(message: String, onShown: () -> Unit, composer: R2.n, changed: Int) {
    composer.V(-1299628855)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(message)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onShown)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        composer.T(5004770)
        // The cached effect block captures only onShown. It is rebuilt when that slot reads 32,
        // and a change of message never rebuilds it.
        val callbackChanged = (dirty and 0x70) == 32
        var effect = composer.H()
        if (callbackChanged || effect === R2.k_2.a) {
            effect = v1.a_2(onShown, null)
            composer.e0(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composer.p(false)
        R2.b_2.f(composer, Unit, effectBlock)
        o2_2.a(androidx.compose.foundation.layout.a_2.j(d3.o.a, 16f, 0.0f, 2), null, 0L, 0L, 0.0f, 0.0f, null,
                Z2.j_2.d(-1962068636, B1.A_2(message, 4), composer), composer, 12582918, 126)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = d0.e_2(message, onShown, changed, 13)
    }
}

/**
 * Treats offset and size as float pairs with x in the high 32 bits. It returns a j3.c_2 built from
 * left, top, left plus width, and top plus height. Example: offset (10, 20) with size (30, 40)
 * gives 10, 20, 40, 60.
 */
fun createRectFromSizes(offset: Long, size: Long): j3.c_2 {
    val xBits = (offset shr 32).toInt()
    val left = Float.fromBits(xBits)
    val yBits = (offset and 0xffffffffL).toInt()
    val top = Float.fromBits(yBits)
    val x = Float.fromBits(xBits)
    val right = Float.fromBits((size shr 32).toInt()) + x
    val y = Float.fromBits(yBits)
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + y
    return j3.c_2(left, top, right, bottom)
}

/**
 * Uses four slots, one each for boxScope, total, count and dismiss, with changed and unchanged
 * values 4/2, 32/16, 256/128 and 2048/1024. The test mask 0x493 selects bits 0, 1, 4, 7 and 10,
 * and 1170 is 2+16+128+1024, so the body is skipped only when all four slots read unchanged and
 * bit 0 is clear.
 */
fun ShowCountDialog(total: Int, count: Int, dismiss: () -> Unit, composer: R2.n, changed: Int) {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.V(-1790274133)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(boxScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(total)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(count)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(dismiss)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.N()
    } else {
        var rememberedScope = composer.H()
        val empty = R2.k_2.a
        // The coroutine scope from R2.b_2.k is created only when composer.H() returns the R2.k_2.a
        // marker, so later passes keep reusing the first scope.
        if (rememberedScope === empty) {
            rememberedScope = R2.b_2.k(composer)
            composer.e0(rememberedScope)
        }
        val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope
        composer.T(-1633490746)
        // The effect block captures the scope and dismiss. It is rebuilt when the dismiss slot
        // reads 2048 or when composer.i reports a different scope.
        val effectChanged = ((dirty and 0x1c00) == 2048) or composer.i(coroutineScope)
        var effect = composer.H()
        if (effectChanged || effect === empty) {
            effect = e0.h_2(coroutineScope, dismiss, null)
            composer.e0(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composer.p(false)
        R2.b_2.f(composer, Unit, effectBlock)
        // The formatting arguments are passed as count first and then total.
        val title = u3.c_2.I(2131952231, arrayOf<Any>(count, total), composer)
        val actionLabel = u3.c_2.H(2131952219, composer)
        o2_2.a(androidx.compose.foundation.layout.a_2.l(boxScope.a(d3.o.a, d3.c_2.h), 0.0f, 0.0f, 0.0f, 6f, 7), null, 0L,
                0L, 0.0f, 0.0f, null, Z2.j_2.d(-1372251280, J_2(title, actionLabel, dismiss, 6), composer), composer, 12582912, 126)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = e0.f_2(total, count, dismiss, changed)
    }
}

/**
 * Probes three Ints and mode, then builds s1_2.b content from all of them plus onClick and a track
 * colour. onDismiss is not probed and is only captured in the restart object.
 */
fun ShowProgressBar(current: Int, total: Int, secondary: Int, mode: P0.k_2?, onClick: () -> Unit, onDismiss: () -> Unit, composer: R2.n, changed: Int) {
    composer.V(-1499346120)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(current)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(total)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(secondary)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // mode is compared through its ordinal, with -1 for null. Two modes with the same ordinal
        // therefore count as unchanged.
        dirty = dirty or (if (composer.e(if (mode == null) -1 else mode.ordinal)) 2048 else 1024)
    }
    // The onClick slot is merged inline. 0x2493 and 9362 (8192+1024+128+16+2) repeat the
    // all-unchanged test over five slots.
    if (((if ((changed and 0x6000) == 0) dirty or (if (composer.i(onClick)) 16384 else 8192) else dirty) and 0x2493) == 9362 && composer.x()) {
        composer.N()
    } else {
        val colorSchemeLocal = O2.K_2.a
        // The track colour is the theme colour .q passed with 0.12 through k3.q_2.b.
        val trackColor = k3.q_2.b((composer.k(colorSchemeLocal) as I_2).q, 0.12f)
        val modifier = androidx.compose.foundation.layout.c_2.c(d3.o.a, 0.7f)
        val shape = k3.F_2.a
        val borderColor = k3.F_2.d(4292993505L)
        val containerColor = (composer.k(colorSchemeLocal) as I_2).I
        val insets = w2.d_2.e(composer)
        s1_2.b(0.0f, 1575990, containerColor, borderColor, composer, Z2.j_2.d(1849597148, y1.b_2(current, total, secondary, mode, onClick, trackColor), composer), modifier, shape,
                insets.m_2)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = y1.a_2(current, total, secondary, mode, onClick, onDismiss, changed)
    }
}

/**
 * Resolves y1.d_2 from the owner returned by b5.a_2.a, its extras and the scope from Hg.a_2.a, and
 * passes it, not the viewModel argument, to the content. When bit 0 of changed is set and
 * composer.w() is false, composer.N() runs instead and the passed model is kept. A null owner
 * throws IllegalStateException.
 */
fun ShowScreenWithViewModel(hub: bd.a_2, viewModel: y1.d_2?, composer: R2.n, changed: Int) {
    var model = viewModel
    composer.V(1717458141)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(hub)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The viewModel slot is never probed. It is always filled with 16 when the caller left it
    // clear, so only hub and the composer.x() result can allow the skip.
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        composer.P()
        if ((changed and 1) != 0 && !composer.w()) {
            composer.N()
        } else {
            composer.U(-1614864554)
            val owner = b5.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = vg.d_2.h(owner)
            val koinScope = Hg.a_2.a(composer)
            val resolved = vg.l.D(y1.d_2::class, owner.viewModelStore, null, extras, null, koinScope,
                    null)
            composer.p(false)
            model = resolved as y1.d_2
        }
        composer.q()
        // The content lambda from F.k_2 captures both model and hub, and A0.e_2.a receives an
        // empty array of hubs.
        A0.e_2.a(arrayOf<bd.a_2>(), Z2.j_2.d(334192876, F.k_2(model, hub, 14), composer), composer, 48)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = d0.e_2(hub, model, changed, 16)
    }
}

/**
 * Draws a column spaced 24 apart. It holds a title row from wc.q_2.e with a cached toggle, then a
 * box containing header, and then footer drawn in the outer box scope. There are six slots:
 * boxScope, details, enabled, onAction, header and footer. 0x12493 with 74898 requires every slot
 * to read unchanged.
 */
fun ShowDetailsItem(details: M1.r, enabled: Boolean, onAction: (Any?) -> Unit, header: lambdas.ContentLambda, footer: lambdas.ContentLambda, composer: R2.n, changed: Int) {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.V(1720811761)
    var dirtyPartial: Int
    if ((changed and 6) == 0) {
        dirtyPartial = (if (composer.g(boxScope)) 4 else 2) or changed
    } else {
        dirtyPartial = changed
    }
    if ((changed and 0x30) == 0) {
        dirtyPartial = dirtyPartial or (if (composer.g(details)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirtyPartial = dirtyPartial or (if (composer.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirtyPartial = dirtyPartial or (if (composer.i(onAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirtyPartial = dirtyPartial or (if (composer.i(header)) 16384 else 8192)
    }
    val dirty = if ((0x30000 and changed) == 0) dirtyPartial or (if (composer.i(footer)) 131072 else 65536) else dirtyPartial
    if ((0x12493 and dirty) == 74898 && composer.x()) {
        composer.N()
    } else {
        val modifierCompanion = d3.o.a
        val contentModifier = androidx.compose.foundation.layout.a_2.l(W8.j_2.Q(modifierCompanion, W8.j_2.N(composer)), 0.0f, 0.0f, 0.0f, 60f, 7)
        val spacing = 24f
        val columnPolicy = w2.w.a(w2.m.g(spacing), d3.c_2.m, composer, 6)
        val hash = composer.P
        val localMap = composer.m()
        val columnModifier = d3.a_2.d(composer, contentModifier)
        val constructor = C3.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = C3.j_2.f
        R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = C3.j_2.e
        R2.b_2.q(composer, localMap, setLocalMap)
        val setHash = C3.j_2.g
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        val setModifier = C3.j_2.d
        R2.b_2.q(composer, columnModifier, setModifier)
        val titleModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13)
        // title and subtitle are computed from details.a and details.b through e.e_2.K on every
        // pass, outside any cache.
        val title = e.e_2.K(details.a)
        val subtitle = e.e_2.K(details.b)
        composer.T(-1633490746)
        // The toggle lambda captures enabled and onAction, so an enabled slot of 256 or an
        // onAction slot of 2048 rebuilds it.
        val toggleChanged = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var toggle = composer.H()
        if (toggleChanged || toggle === R2.k_2.a) {
            toggle = i1.n(enabled, onAction, 1)
            composer.e0(toggle)
        }
        val onToggle = toggle as () -> Unit
        composer.p(false)
        // Shifting left by 6 moves the enabled slot from 0x380 to 0xe000, which is the fifth
        // argument position in this call. The OR with 6 fills the first slot.
        wc.q_2.e(titleModifier, title, details.e, subtitle, enabled, onToggle, composer, ((dirty shl 6) and 0xe000) or 6)
        val boxPolicy = w2.q_2.d(d3.c_2.a, false)
        val boxHash = composer.P
        val boxLocalMap = composer.m()
        val boxModifier = d3.a_2.d(composer, modifierCompanion)
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
        R2.b_2.q(composer, boxLocalMap, setLocalMap)
        if (composer.O || composer.H() != boxHash) {
            s6.a_2.p(boxHash, composer, boxHash, setHash)
        }
        R2.b_2.q(composer, boxModifier, setModifier)
        // Shifting right by 12 brings the header slot from 0xe000 down to 0xe for header's own
        // call, and the footer slot from 0x70000 down to 0x70. The footer is then combined with
        // the boxScope slot from 0xe, matching footer's argument order of scope first.
        val shifted = dirty shr 12
        header.invoke(composer, shifted and 0xe)
        // Both p(true) calls close the inner box and then the column. footer is therefore invoked
        // after the column, as a direct child of the outer box scope.
        composer.p(true)
        composer.p(true)
        footer.invoke(boxScope, composer, (shifted and 0x70) or (dirty and 0xe))
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = i1.j_2(details, enabled, onAction, header, footer, changed, 1)
    }
}

/**
 * Has no argument slots, so the body is skipped only when changed is 0 and composer.x() is true.
 * It emits a padded column holding one text, with its style from Q2_2.a and its colour from the
 * O2.K_2.a local.
 */
fun ShowHeader(changed: Int, composer: R2.n) {
    composer.V(-1393986740)
    if (changed == 0 && composer.x()) {
        composer.N()
    } else {
        val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.l(d3.o.a, 0.0f,
                20f, 0.0f, 0.0f, 13), 16f, 0.0f, 2)
        val columnPolicy = w2.w.a(w2.m.c, d3.c_2.m, composer, 0)
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = d3.a_2.d(composer, modifier)
        val constructor = C3.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, columnPolicy, C3.j_2.f)
        R2.b_2.q(composer, localMap, C3.j_2.e)
        val setHash = C3.j_2.g
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        R2.b_2.q(composer, nodeModifier, C3.j_2.d)
        val text = u3.c_2.H(2131952166, composer)
        val textStyle = (composer.k(Q2_2.a) as P2_2).h
        G2_2.b(text, null, (composer.k(O2.K_2.a) as I_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = S0.t_2(changed, 11)
    }
}

/**
 * Builds a box that holds a column and then overlays chosen by the runtime type of state. The
 * column contains a spacer, ShowTrackList, ShowHeader, a spacer, either the item list or a
 * d9.t_2.F fallback, and a bar drawn by e.a_2.N. Each conditional region is wrapped in a
 * composer.T and composer.p(false) pair that runs even when its condition is false, so every pass
 * opens and closes the same groups. Four composition locals are read once and shared by the cached
 * lambdas below.
 */
fun ShowMainContent(state: x1.u_2, onAction: (Any?) -> Unit, composer: R2.n, changed: Int) {
    composer.V(300374460)
    val dirtyState: Int
    if ((changed and 6) == 0) {
        dirtyState = (if (composer.g(state)) 4 else 2) or changed
    } else {
        dirtyState = changed
    }
    val dirty = if ((changed and 0x30) == 0) dirtyState or (if (composer.i(onAction)) 32 else 16) else dirtyState
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val hub = A0.e_2.d(A0.e_2.a, composer)
        val tracker = composer.k(b.a_2.b) as d.a_2
        val context = composer.k(LocalContext) as Context
        val connection = composer.k(B0.e_2.a) as L1.e_2
        val flag = composer.k(C0.a_2.a) as Boolean
        val modifierCompanion = d3.o.a
        val boxPolicy = w2.q_2.d(d3.c_2.a, false)
        val hash = composer.P
        val localMap = composer.m()
        val boxModifier = d3.a_2.d(composer, modifierCompanion)
        val constructor = C3.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = C3.j_2.f
        R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = C3.j_2.e
        R2.b_2.q(composer, localMap, setLocalMap)
        val setHash = C3.j_2.g
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        val setModifier = C3.j_2.d
        R2.b_2.q(composer, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val columnPolicy = w2.w.a(w2.m.c, d3.c_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocalMap = composer.m()
        val columnModifier = d3.a_2.d(composer, fillMaxSize)
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
        R2.b_2.q(composer, columnLocalMap, setLocalMap)
        if (composer.O || composer.H() != columnHash) {
            s6.a_2.p(columnHash, composer, columnHash, setHash)
        }
        R2.b_2.q(composer, columnModifier, setModifier)
        val spacing = 16f
        w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing))
        val tracks = state.e()
        val selectedDetails = state.a()
        composer.T(5004770)
        val onActionBits = dirty and 0x70
        val trackClickChanged = onActionBits == 32
        var trackClick = composer.H()
        val empty = R2.k_2.a
        // The track click lambda captures only onAction. Like the other C1.r and C1.u_2 lambdas
        // here, it is rebuilt when the onAction slot reads 32 or nothing is stored yet.
        if (trackClickChanged || trackClick === empty) {
            trackClick = C1.r(11, onAction)
            composer.e0(trackClick)
        }
        val onTrackClick = trackClick as (Any?) -> Unit
        composer.p(false)
        ShowTrackList(tracks, selectedDetails, onTrackClick, composer, 0)
        ShowHeader(0, composer)
        w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing))
        // The item list and its four callbacks are built only when state.d() is not empty.
        // Otherwise only d9.t_2.F is called, with state.a().d. The two branches open groups with
        // different keys.
        if (!state.d().isEmpty()) {
            composer.T(-2130819399)
            val selectedItem = state.c()
            val items = state.d()
            composer.T(-1746271574)
            // The item click lambda captures state, hub and onAction. A state slot of 4, a hub
            // change reported by composer.g, or an onAction slot of 32 rebuilds it.
            val itemClickChanged = ((dirty and 0xe) == 4) or composer.g(hub) or (onActionBits == 32)
            var itemClick = composer.H()
            if (itemClickChanged || itemClick === empty) {
                itemClick = B1.w(state, hub, onAction, 10)
                composer.e0(itemClick)
            }
            val onItemClick = itemClick as (Any?) -> Unit
            composer.p(false)
            composer.T(5004770)
            val itemOptionChanged = onActionBits == 32
            var itemOption = composer.H()
            if (itemOptionChanged || itemOption === empty) {
                itemOption = C1.r(12, onAction)
                composer.e0(itemOption)
            }
            val onItemOption = itemOption as (Any?) -> Unit
            composer.p(false)
            composer.T(5004770)
            val moreChanged = onActionBits == 32
            var more = composer.H()
            if (moreChanged || more === empty) {
                more = C1.u_2(26, onAction)
                composer.e0(more)
            }
            val onMore = more as () -> Unit
            composer.p(false)
            composer.T(-1224400529)
            // The share handler captures onAction plus hub, flag, context and tracker from the
            // locals read above. A change in any of the five rebuilds it.
            val shareChanged = (onActionBits == 32) or composer.g(hub) or composer.h(flag) or composer.i(context) or composer.i(tracker)
            var share = composer.H()
            if (shareChanged || share === empty) {
                val shareHandler = p6.d_2(onAction, hub, flag, context, tracker)
                composer.e0(shareHandler)
                share = shareHandler
            }
            val onShare = share as (Any?) -> Unit
            composer.p(false)
            com.facebook.appevents.o.e(items, selectedItem, onItemClick, onItemOption, onMore, onShare, composer, 0)
            composer.p(false)
        } else {
            composer.T(-2129133805)
            d9.t_2.F(state.a().d, composer, 0)
            composer.p(false)
        }
        val currentTrack = state.b()
        // The same state is passed three ways: as an x1.z_2 or null, as an x1.x_2 or null, and as
        // a Boolean telling whether it is an x1.v_2.
        val barState = state as? x1.z_2
        val active = state is x1.v_2
        e.a_2.N(currentTrack, barState, state as? x1.x_2, active, onAction, composer, ((dirty shl 12) and 0x70000) or 0x30)
        composer.T(-1454138971)
        // tracker.a(H.d_2.c) sits outside any cached block, so it runs on every pass through this
        // branch while state is an x1.w.
        if (state is x1.w) {
            tracker.a(H.d_2.c)
            val message = O1.j_2(2131952298)
            val confirmLabel: Int? = 2131952434
            composer.T(5004770)
            val confirmChanged = onActionBits == 32
            var confirm = composer.H()
            if (confirmChanged || confirm === empty) {
                confirm = C1.u_2(27, onAction)
                composer.e0(confirm)
            }
            val onConfirm = confirm as () -> Unit
            composer.p(false)
            composer.T(5004770)
            val dismissChanged = onActionBits == 32
            var dismiss = composer.H()
            if (dismissChanged || dismiss === empty) {
                dismiss = C1.u_2(28, onAction)
                composer.e0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            d0.q_2.c(2131952304, message, 2131952435, confirmLabel, null, null, false, onConfirm, onDismiss, composer, 0, 112)
        }
        // Closes the x1.w group and then the column. The overlays that follow are therefore placed
        // directly in the outer box.
        composer.p(false)
        composer.p(true)
        composer.T(1631140510)
        // onAction receives x1.n.a directly during composition, so it is called again on every
        // pass while state stays an x1.F_2.
        if (state is x1.F_2) {
            ShowTitleText(6, composer)
            onAction.invoke(x1.n.a)
        }
        composer.p(false)
        composer.T(1631146225)
        val centerAlignment = d3.c_2.e
        val bottomAlignment = d3.c_2.h
        // The dialog box is aligned in the outer box scope and receives state.f as total and
        // state.g as count. Its dismiss lambda is cached like the others, and the first flag slot
        // is set to 6.
        if (state is app.player.state.E_2) {
            val dialogModifier = boxScope.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0f), spacing, 0.0f, 2), bottomAlignment)
            val dialogPolicy = w2.q_2.d(centerAlignment, false)
            val dialogHash = composer.P
            val dialogLocalMap = composer.m()
            val dialogNodeModifier = d3.a_2.d(composer, dialogModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            R2.b_2.q(composer, dialogPolicy, setMeasurePolicy)
            R2.b_2.q(composer, dialogLocalMap, setLocalMap)
            if (composer.O || composer.H() != dialogHash) {
                s6.a_2.p(dialogHash, composer, dialogHash, setHash)
            }
            R2.b_2.q(composer, dialogNodeModifier, setModifier)
            composer.T(5004770)
            val dismissChanged = onActionBits == 32
            var dismiss = composer.H()
            if (dismissChanged || dismiss === empty) {
                dismiss = C1.u_2(23, onAction)
                composer.e0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            ShowCountDialog(state.f, state.g, onDismiss, composer, 6)
            composer.p(true)
        }
        composer.p(false)
        composer.T(1631164331)
        // The retry overlay needs both an x1.D_2 state and a connection equal to
        // L1.e_2.DISCONNECTED. Otherwise the group opened above stays empty.
        if (state is x1.D_2) {
            if (connection == L1.e_2.DISCONNECTED) {
                val offlineModifier = boxScope.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                        1.0f), spacing, 0.0f, 2), bottomAlignment)
                val offlinePolicy = w2.q_2.d(centerAlignment, false)
                val offlineHash = composer.P
                val offlineLocalMap = composer.m()
                val offlineNodeModifier = d3.a_2.d(composer, offlineModifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, offlinePolicy, setMeasurePolicy)
                R2.b_2.q(composer, offlineLocalMap, setLocalMap)
                if (composer.O || composer.H() != offlineHash) {
                    s6.a_2.p(offlineHash, composer, offlineHash, setHash)
                }
                R2.b_2.q(composer, offlineNodeModifier, setModifier)
                composer.T(5004770)
                val retryChanged = onActionBits == 32
                var retry = composer.H()
                if (retryChanged || retry === empty) {
                    retry = C1.u_2(24, onAction)
                    composer.e0(retry)
                }
                val onRetry = retry as () -> Unit
                composer.p(false)
                vg.l.f(null, onRetry, composer, 0)
                composer.p(true)
            }
        }
        composer.p(false)
        composer.T(1631179001)
        if (state is app.player.state.A_2) {
            composer.T(5004770)
            val shownChanged = onActionBits == 32
            var shown = composer.H()
            if (shownChanged || shown === empty) {
                shown = C1.u_2(25, onAction)
                composer.e0(shown)
            }
            val onShown = shown as () -> Unit
            composer.p(false)
            // Passes 0 as flags, so ShowMessageCard probes both state.f and onShown itself.
            ShowMessageCard(state.f, onShown, composer, 0)
        }
        composer.p(false)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = d0.e_2(state, onAction, changed, 15)
    }
}

/**
 * Resolves v1.r the same way as ShowScreenWithViewModel. It then registers Xa.b_2.a with a back
 * lambda that is stored once and never rebuilt. It runs a disposable effect keyed on Unit that
 * captures the model, and it reads model.p as an x1.G_2. That value and the model are passed to
 * the content, with hub provided through A0.e_2.b.
 */
fun ShowPlayerViewModelScreen(hub: bd.a_2, viewModel: v1.r?, composer: R2.n, changed: Int) {
    var model = viewModel
    composer.V(-1991686962)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(hub)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        composer.P()
        if ((changed and 1) != 0 && !composer.w()) {
            composer.N()
        } else {
            composer.U(-1614864554)
            val owner = b5.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = vg.d_2.h(owner)
            val koinScope = Hg.a_2.a(composer)
            val resolved = vg.l.D(v1.r::class, owner.viewModelStore, null, extras, null, koinScope,
                    null)
            composer.p(false)
            model = resolved as v1.r
        }
        composer.q()
        composer.T(1849434622)
        var backHandler = composer.H()
        val empty = R2.k_2.a
        if (backHandler === empty) {
            backHandler = A0.d_2(21)
            composer.e0(backHandler)
        }
        val onBack = backHandler as () -> Unit
        composer.p(false)
        Xa.b_2.a(false, onBack, composer, 48, 1)
        composer.T(5004770)
        val modelChanged = composer.i(model)
        var disposable = composer.H()
        // The disposable block is rebuilt only when composer.i reports a different model instance.
        if (modelChanged || disposable === empty) {
            disposable = ue.s_2(model, 2)
            composer.e0(disposable)
        }
        val disposableEffect = disposable as (Any?) -> Any?
        composer.p(false)
        R2.b_2.d(Unit, disposableEffect, composer)
        // If the composer.N() branch kept a null viewModel argument, model!! throws here. Callers
        // that pass null therefore depend on the resolving branch running.
        val value = androidx.compose.runtime.d_2.b(model!!.p, composer).value as x1.G_2
        A0.e_2.b(arrayOf(hub), Z2.j_2.d(378405951, F.k_2(value, model, 13), composer), composer, 48)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = d0.e_2(hub, model, changed, 14)
    }
}

/**
 * Hands Cg.b_2.e a cached content lambda that captures tracks, selectedDetails and onClick, with a
 * content padding of 16 and a spacing of 8. 0x93 with 146 is the all-unchanged test over the three
 * slots.
 */
fun ShowTrackList(tracks: List<*>, selectedDetails: x1.e_2, onClick: (Any?) -> Unit, composer: R2.n, changed: Int) {
    composer.V(-124161896)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(tracks)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(selectedDetails)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.N()
    } else {
        val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 2)
        val spacing = w2.m.g(8f)
        composer.T(-1746271574)
        // composer.i(tracks) is asked again here instead of reusing the tracks slot. The lambda is
        // therefore rebuilt whenever that call reports a difference, even if the slot read
        // unchanged.
        val contentChanged = composer.i(tracks) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var content = composer.H()
        if (contentChanged || content === R2.k_2.a) {
            content = B1.w(tracks, selectedDetails, onClick, 9)
            composer.e0(content)
        }
        val listContent = content as (Any?) -> Unit
        composer.p(false)
        Cg.b_2.e(null, null, contentPadding, false, spacing, null, null, false, null, listContent, composer, 24960)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = B1.v_2(tracks, changed, selectedDetails, onClick, 10)
    }
}

/**
 * Shows a view made by a factory over playerState, centred in a box whose graphics layer uses an
 * alpha derived from a remembered Boolean that starts false: the target is 1.0 when it is true and
 * 0.0 otherwise. A strip 200 high drawn from two colours sits in the same box. Two effects tie the
 * Boolean to readiness and playerState to mediaItem.
 */
fun ShowPlayerControls(mediaItem: MediaItem?, playerState: c1.e_2, modifier: d3.r, composer: R2.n, changed: Int) {
    composer.V(1435747385)
    var dirtyPartial: Int
    if ((changed and 6) == 0) {
        dirtyPartial = (if (composer.i(mediaItem)) 4 else 2) or changed
    } else {
        dirtyPartial = changed
    }
    if ((changed and 0x30) == 0) {
        dirtyPartial = dirtyPartial or (if (composer.g(playerState)) 32 else 16)
    }
    val dirty = if ((changed and 0x180) == 0) dirtyPartial or (if (composer.g(modifier)) 256 else 128) else dirtyPartial
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.N()
    } else {
        composer.T(1849434622)
        var visibleValue = composer.H()
        val empty = R2.k_2.a
        if (visibleValue === empty) {
            visibleValue = androidx.compose.runtime.d_2.j(false)
            composer.e0(visibleValue)
        }
        val visible = visibleValue as W_2
        composer.p(false)
        val alpha = p2.g_2.b(if (visible.value as Boolean) 1.0f else 0.0f, null, "alpha", composer, 3072, 22)
        val playbackState = playerState.a()
        composer.T(5004770)
        // ready is recomputed from playerState.a() only when composer.e reports a new playback
        // value. The fade effect is keyed on ready and receives the visible state, so it is keyed
        // on readiness rather than on each playback change.
        val playbackChanged = composer.e(playbackState)
        var readyValue = composer.H()
        if (playbackChanged || readyValue === empty) {
            // Playback state 3 means the player is ready
            readyValue = playerState.a() == 3
            composer.e0(readyValue)
        }
        val ready = readyValue as Boolean
        composer.p(false)
        composer.T(-1633490746)
        val readyChanged = composer.h(ready)
        var fadeIn = composer.H()
        if (readyChanged || fadeIn === empty) {
            fadeIn = c1.i(ready, visible, null)
            composer.e0(fadeIn)
        }
        val fadeInEffect = fadeIn as Function2<Any?, Any?, Any?>
        composer.p(false)
        R2.b_2.f(composer, ready, fadeInEffect)
        composer.T(-1633490746)
        val playerStateBits = dirty and 0x70
        // The attach effect is keyed on mediaItem and captures both mediaItem and playerState. It
        // is rebuilt when the playerState slot reads 32 or composer.i reports a different
        // mediaItem.
        val attachChanged = (playerStateBits == 32) or composer.i(mediaItem)
        var attach = composer.H()
        if (attachChanged || attach === empty) {
            attach = c1.j_2(playerState, mediaItem, null)
            composer.e0(attach)
        }
        val attachEffect = attach as Function2<Any?, Any?, Any?>
        composer.p(false)
        R2.b_2.f(composer, mediaItem, attachEffect)
        composer.T(5004770)
        val alphaChanged = composer.g(alpha)
        var layer = composer.H()
        // The layer block is rebuilt only when composer.g reports a different alpha object.
        if (alphaChanged || layer === empty) {
            layer = c1.g_2(alpha, 0)
            composer.e0(layer)
        }
        val layerBlock = layer as (Any?) -> Unit
        composer.p(false)
        val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
        val boxPolicy = w2.q_2.d(d3.c_2.a, false)
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = d3.a_2.d(composer, layered)
        val constructor = C3.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        R2.b_2.q(composer, boxPolicy, C3.j_2.f)
        R2.b_2.q(composer, localMap, C3.j_2.e)
        val setHash = C3.j_2.g
        if (composer.O || composer.H() != hash) {
            s6.a_2.p(hash, composer, hash, setHash)
        }
        R2.b_2.q(composer, nodeModifier, C3.j_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = d3.o.a
        val centered = boxScope.a(modifierCompanion, d3.c_2.e)
        composer.T(5004770)
        // The view factory captures only playerState, so a new mediaItem reaches the player
        // through the attach effect and does not rebuild the factory.
        val factoryChanged = playerStateBits == 32
        var factory = composer.H()
        if (factoryChanged || factory === empty) {
            factory = c1.h_2(playerState, 0)
            composer.e0(factory)
        }
        val viewFactory = factory as (Any?) -> Any?
        composer.p(false)
        androidx.compose.ui.viewinterop.a_2.a(viewFactory, centered, null, composer, 0)
        val gradientModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                200f), d3.c_2.h)
        val startColor = k3.q_2.g
        val endColor = k3.F_2.d(4279374354L)
        val colors = arrayOf(k3.q_2(startColor), k3.q_2(endColor))
        w2.q_2.a(androidx.compose.foundation.a_2.a(gradientModifier,
                com.facebook.login.i.o(vg.l.z(*colors), 0.0f, Float.POSITIVE_INFINITY, 8)), composer, 0)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = B1.v_2(mediaItem, changed, playerState, modifier, 6)
    }
}

/**
 * Resolves q1.s_2 like the other view-model screens and reads model.d. It passes that value with
 * hub and model to content drawn on a three-colour gradient: a fixed colour with 0.4 applied,
 * black with 0.8 applied, and plain black.
 */
fun ShowBackgroundCard(hub: bd.a_2, viewModel: q1.s_2?, composer: R2.n, changed: Int) {
    var model = viewModel
    composer.V(-1278715498)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(hub)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        composer.P()
        if ((changed and 1) != 0 && !composer.w()) {
            composer.N()
        } else {
            composer.U(-1614864554)
            val owner = b5.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = vg.d_2.h(owner)
            val koinScope = Hg.a_2.a(composer)
            val resolved = vg.l.D(q1.s_2::class, owner.viewModelStore, null, extras, null, koinScope,
                    null)
            composer.p(false)
            model = resolved as q1.s_2
        }
        composer.q()
        val uiState = androidx.compose.runtime.d_2.b(model!!.d, composer)
        val topColor = k3.q_2.b(k3.F_2.d(4281535070L), 0.4f)
        val black = k3.q_2.b
        val middleColor = k3.q_2.b(black, 0.8f)
        val colors = arrayOf(k3.q_2(topColor), k3.q_2(middleColor), k3.q_2(black))
        android.support.v4.media.session.b_2.a(com.facebook.login.i.o(vg.l.z(*colors), 0.0f, 0.0f, 14),
                Z2.j_2.d(1211649858, m1.l(uiState, hub, model), composer), composer, 54)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = d0.e_2(hub, model, changed, 11)
    }
}

/**
 * Drives a pager from state. A cached provider from B6.f_2 feeds A2.b0_2.b. One effect keyed on
 * state.a gets the pager state and state. A second effect, keyed on the current page and the value
 * from pagerState.k.a(), also gets onAction. d9.t_2.K receives the lifecycle owner with two
 * lambdas built from C1.u_2 with 13 and 14, and J1_2.a draws the page on k3.q_2.g.
 */
fun ShowPlayerPage(state: q1.n, onAction: (Any?) -> Unit, composer: R2.n, changed: Int) {
    composer.V(-1303895466)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onAction)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        composer.T(5004770)
        val stateBits = dirty and 0xe
        val pageCountChanged = stateBits == 4
        var pageCount = composer.H()
        val empty = R2.k_2.a
        if (pageCountChanged || pageCount === empty) {
            pageCount = B6.f_2(state, 25)
            composer.e0(pageCount)
        }
        val pageCountProvider = pageCount as () -> Any?
        composer.p(false)
        val pagerState = A2.b0_2.b(pageCountProvider, composer, 0)
        val tracker = composer.k(b.a_2.b) as d.a_2
        val lifecycleOwner = composer.k(LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
        val initialPage = state.a
        composer.T(-1633490746)
        // The first effect is rebuilt when composer.g reports a new pager state or the state slot
        // reads 4.
        val scrollChanged = composer.g(pagerState) or (stateBits == 4)
        var scroll = composer.H()
        if (scrollChanged || scroll === empty) {
            scroll = q1.l(pagerState, state, null)
            composer.e0(scroll)
        }
        val scrollEffect = scroll as Function2<Any?, Any?, Any?>
        composer.p(false)
        R2.b_2.f(composer, initialPage, scrollEffect)
        val currentPage = pagerState.j()
        val scrolling = pagerState.k.a()
        composer.T(-1746271574)
        val pageStateChanged = (stateBits == 4) or composer.g(pagerState)
        val onActionBits = dirty and 0x70
        // The page effect captures pagerState, state and onAction, so any of those three changing
        // rebuilds it.
        val pageChanged = pageStateChanged or (onActionBits == 32)
        var page = composer.H()
        if (pageChanged || page === empty) {
            page = q1.m(pagerState, state, onAction, null)
            composer.e0(page)
        }
        val pageEffect = page as Function2<Any?, Any?, Any?>
        composer.p(false)
        R2.b_2.g(currentPage, scrolling, pageEffect, composer)
        composer.T(5004770)
        val firstChanged = onActionBits == 32
        var firstEvent = composer.H()
        if (firstChanged || firstEvent === empty) {
            firstEvent = C1.u_2(13, onAction)
            composer.e0(firstEvent)
        }
        val onFirstEvent = firstEvent as () -> Unit
        composer.p(false)
        composer.T(5004770)
        val secondChanged = onActionBits == 32
        var secondEvent = composer.H()
        if (secondChanged || secondEvent === empty) {
            secondEvent = C1.u_2(14, onAction)
            composer.e0(secondEvent)
        }
        val onSecondEvent = secondEvent as () -> Unit
        composer.p(false)
        d9.t_2.K(lifecycleOwner, onFirstEvent, onSecondEvent, composer, 0)
        val modifierCompanion = d3.o.a
        val background = k3.q_2.g
        J1_2.a(modifierCompanion, q1.b_2.a, Z2.j_2.d(456844145, F.k_2(tracker, onAction, 11), composer), null, null, 0, background, 0L, null,
                Z2.j_2.d(-1090825625, m1.l(state, pagerState, onAction, 2), composer), composer, 806879670, 440)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = q1.k_2(state, onAction, changed, 0)
    }
}

/**
 * Searches only the direct children of group and returns the first one that is an N2.h_2. If there
 * is none, it creates one with the group's context and adds it as the last child, so repeated
 * calls return that same view.
 */
fun findOrAddComposeView(group: ViewGroup): N2.h_2 {
    val childCount = group.childCount
    for (index in 0 until childCount) {
        val child = group.getChildAt(index)
        if (child is N2.h_2) {
            return child
        }
    }
    val view = N2.h_2(group.context)
    group.addView(view)
    return view
}

/**
 * Climbs from view through its parent links until it reaches a ViewGroup, and returns view itself
 * if it already is one. It throws as soon as a parent is not a View, which includes a detached
 * view whose parent is null.
 */
fun findParentViewGroup(view: View): ViewGroup {
    var current: Any = view
    while (current !is ViewGroup) {
        val parent = (current as View).parent
        if (parent !is View) {
            throw IllegalArgumentException("Couldn't find a valid parent for " + current
                    + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?")
        }
        current = parent
    }
    return current
}

/**
 * Passes owner and a U1.B_2 built from onBackPressed and true to dispatcher.a.
 */
fun addClickListener(dispatcher: U1.A_2, owner: androidx.activity.ComponentActivity, onBackPressed: (Any?) -> Unit) {
    dispatcher.a(owner, U1.B_2(onBackPressed, true))
}

/**
 * Reads an Int count and then, for each entry, a UTF string parsed as a Uri followed by a Boolean,
 * adding each pair to the a list of a new androidx.work.e_2. A null array gives an empty result.
 * An IOException partway through only prints its trace, so a truncated array returns the entries
 * read before the failure.
 */
fun deserializeTriggers(bytes: ByteArray?): androidx.work.e_2 {
    val triggers = androidx.work.e_2()
    if (bytes == null) {
        return triggers
    }
    val byteStream = ByteArrayInputStream(bytes)
    var objectStream: ObjectInputStream? = null
    try {
        try {
            objectStream = ObjectInputStream(byteStream)
            var remaining = objectStream.readInt()
            // A count of zero or below leaves the list empty. Each entry must be written as the
            // string first and then the Boolean.
            while (remaining > 0) {
                val uri = Uri.parse(objectStream.readUTF())
                val triggerForDescendants = objectStream.readBoolean()
                triggers.a.add(androidx.work.d_2(triggerForDescendants, uri))
                remaining--
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    } finally {
        // Both streams are closed on every path. objectStream can still be null if its constructor
        // failed, and a failure to close only prints its trace.
        if (objectStream != null) {
            try {
                objectStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            byteStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * A CancellationException cause is passed to channel.b unchanged. Any other cause, including null,
 * is first passed to E_2.a with the message about the failed consumer.
 */
fun closeChannelWithCause(channel: C_2, cause: Throwable?) {
    val cancellation = if (cause is CancellationException) cause else null
    channel.b(cancellation ?: E_2.a("Channel was consumed, consumer had failed", cause))
}

/**
 * Converts through the unit held in each a field. When convert(1, source) gives a positive factor,
 * value is multiplied by it. When the source unit is smaller, that factor truncates to 0, so value
 * is divided by the reverse factor. Example: 1500.0 milliseconds to seconds gets a factor of 0 and
 * is divided by 1000, giving 1.5.
 */
fun convertDurationDouble(value: Double, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Double {
    val targetTimeUnit = targetUnit.a
    val sourceTimeUnit = sourceUnit.a
    val factor = targetTimeUnit.convert(1L, sourceTimeUnit)
    if (factor > 0L) {
        return value * factor
    }
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

/**
 * convert works on whole numbers, so fractions are truncated. For example, 1500 milliseconds
 * become 1 second.
 */
fun convertDurationLong(value: Long, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Long {
    return targetUnit.a.convert(value, sourceUnit.a)
}

/**
 * Performs the same conversion as convertDurationLong.
 */
fun convertTimeAmount(value: Long, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Long {
    return targetUnit.a.convert(value, sourceUnit.a)
}

/**
 * Returns true for the same reference, including both null. Otherwise first must be non-null and
 * equals decides. For example, (null, "x") is false and never calls equals on null.
 */
fun areEqualNullable(first: Any?, second: Any?): Boolean {
    return first === second || first != null && first == second
}

/**
 * Returns the component's own scope when it is an Fg.a_2. Otherwise it takes the global
 * application from Lg.a_2.b, throwing IllegalStateException if that is null, and returns d from
 * its a, which must be a Tg.a_2 or the cast throws.
 */
fun getKoinScope(callbacks: ComponentCallbacks): Ug.a_2 {
    val scope: Ug.a_2
    if (callbacks is Fg.a_2) {
        scope = callbacks.scope
    } else {
        val application = Lg.a_2.b
                ?: throw IllegalStateException("KoinApplication has not been started")
        scope = (application.a as Tg.a_2).d
    }
    return scope
}
