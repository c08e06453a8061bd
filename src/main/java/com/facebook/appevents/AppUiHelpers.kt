package com.facebook.appevents

import androidx.compose.foundation.clickable

import B1.A_2
import B1.G_2
import D3.B0_2
import I2.y_2
import N3.L_2
import O2.B1_2
import O2.D1_2
import O2.G2_2
import O2.I_2
import O2.J1_2
import O2.P2_2
import O2.Q2_2
import O2.i0_2
import R2.E0_2
import R2.W_2
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import android.webkit.WebView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import k3.F_2
import me.E_2
import w2.k0_2
import w2.m0_2

abstract class o {
    companion object {
        /** The upgrade screen's plans (the selected one marked); a tap on one buys it. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun t(state: app.subscription.state.LoadedState, onAction: Function1<*, *>, composer: app.ui.dispatch.Composer2, changed: Int) {
            // The lambda captures state and onAction; nothing inside it reads composer or changed
            // directly.
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                val activity = androidx.compose.ui.platform.LocalContext.current as? android.app.Activity
                androidx.compose.foundation.layout.Column {
                    // One Text per entry of state.plans, in list order; a plan equal by == to
                    // state.selectedSub gets the "* " prefix, followed by tier, planPeriod and
                    // price separated by single spaces.
                    for (plan in state.plans) androidx.compose.material3.Text(
                        (if (plan == state.selectedSub) "* " else "") + "${plan.tier} ${plan.planPeriod} ${plan.price}",
                        modifier = androidx.compose.ui.Modifier.clickable { if (activity != null) (onAction as (Any?) -> Unit)(app.upgrade.Purchase(activity)) },
                    )
                }
            }
            // changed is never consulted; the body is run with 0 as its changed value on every
            // call.
            androidx.compose.runtime.asBlock(body)(composer, 0)
        }

        /** Another version's banner that only ComposeSwitchLambda's case 27 calls; the tree shows no body. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun t(state: app.banner.BannerState, onAction: Function1<*, *>, composer: app.ui.dispatch.Composer2, changed: Int) {
        }

        @JvmStatic
        fun checkComponentReturn(returnValue: Any?) {
            if (returnValue == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun checkProvidesReturn(returnValue: Any?) {
            if (returnValue == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Renders each byte as printable text for a quoted string. The double quote, single quote
         * and backslash get a backslash prefix, seven control codes get letter escapes, printable
         * ASCII 32 to 126 is copied as is, and every other value becomes a backslash plus three
         * octal digits. An empty input gives an empty string.
         */
        @JvmStatic
        fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.j_2): String {
            // The capacity is only the unescaped length; escapes grow the builder past it as
            // needed, up to four characters per input byte.
            val builder = StringBuilder(bytes.size())
            val size = bytes.size()
            for (index in 0 until size) {
                // bytes.c returns a signed byte, so values 128 to 255 arrive here as -128 to -1;
                // they fail the 32..126 test and fall into the octal branch.
                val value = bytes.c(index).toInt()
                if (value != 34) {
                    if (value != 39) {
                        if (value != 92) {
                            // Only codes 7 through 13 have letter escapes; 0 to 6 and 14 to 31
                            // reach the else branch and come out in octal, e.g. 0 becomes \000 and
                            // 27 becomes \033.
                            when (value) {
                                7 -> builder.append("\\a")
                                8 -> builder.append("\\b")
                                9 -> builder.append("\\t")
                                10 -> builder.append("\\n")
                                11 -> builder.append("\\v")
                                12 -> builder.append("\\f")
                                13 -> builder.append("\\r")
                                else -> {
                                    if (value >= 32 && value <= 126) {
                                        builder.append(value.toChar())
                                    } else {
                                        // Octal escape of the raw byte
                                        builder.append('\\')
                                        // ushr and the masks read only the low eight bits even for
                                        // a negative value: byte 200, seen as -56 (0xFFFFFFC8),
                                        // gives (0xC8 >> 6) & 3 = 3, (0xC8 >> 3) & 7 = 1 and 0xC8
                                        // & 7 = 0, written as \310. Adding 48 turns each digit
                                        // into its ASCII character.
                                        builder.append(((value ushr 6 and 3) + 48).toChar())
                                        builder.append(((value ushr 3 and 7) + 48).toChar())
                                        builder.append(((value and 7) + 48).toChar())
                                    }
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
            }
            return builder.toString()
        }

        /**
         * Returns the InvocationHandler made by the static createWebViewProviderFactory method of
         * the WebView provider's support-library glue class. That class is looked up in the
         * provider's class loader rather than the app's own.
         */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun getWebViewProviderFactory(): InvocationHandler {
            var classLoader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                classLoader = O6.l.b()
            } else {
                // Before API 28 the provider's class loader is reached through the hidden WebView factory
                try {
                    // getFactory is looked up with getDeclaredMethod and made accessible before
                    // the call; invoking it with null as the receiver works only because it is
                    // static.
                    val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    val factory = declaredMethod.invoke(null)
                    // The factory's own class loader is the one that can see the provider's
                    // classes; a null factory throws NullPointerException here through !!.
                    classLoader = factory!!.javaClass.classLoader
                } catch (exception: NoSuchMethodException) {
                    // The three reflection failures in this branch are rethrown wrapped in
                    // RuntimeException, so callers get them unchecked, while the same exception
                    // types from the lookup below propagate as declared in @Throws.
                    throw RuntimeException(exception)
                } catch (exception: InvocationTargetException) {
                    throw RuntimeException(exception)
                } catch (exception: IllegalAccessException) {
                    throw RuntimeException(exception)
                }
            }
            // Passing false keeps the lookup from initializing the glue class; a missing class
            // throws ClassNotFoundException.
            val cls = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
            val factoryMethod = cls.getDeclaredMethod("createWebViewProviderFactory")
            // invoke(null) calls the static factory; a result that is not an InvocationHandler
            // throws ClassCastException, and an exception thrown inside the factory arrives
            // wrapped in InvocationTargetException.
            return factoryMethod.invoke(null) as InvocationHandler
        }

        /**
         * Maps period by ordinal: 0 gives no suffix, 1 gives "/week" and 2 gives "/year".
         * SubscribeFooter appends the result directly after the price in its billing line.
         */
        @JvmStatic
        fun periodSuffix(period: P0.e_2): String {
            val ordinal = period.ordinal
            if (ordinal == 0) {
                return ""
            }
            if (ordinal == 1) {
                return "/week"
            }
            if (ordinal == 2) {
                return "/year"
            }
            // Any ordinal past 2 throws H6.c_2 instead of returning a default, so a new P0.e_2
            // constant needs a case here or SubscribeFooter fails while building its text.
            throw H6.c_2()
        }

        /**
         * Parses str as an unsigned 32-bit decimal and returns kf.t_2 holding the raw Int bits. It
         * gives null for empty input, a lone or non-plus sign, a non-digit, or a value above
         * 4294967295. Results past Int.MAX_VALUE come out negative as Int, e.g. "4294967295" is
         * stored as -1.
         */
        @JvmStatic
        fun parseUInt32OrNull(str: String): kf.t_2? {
            android.support.v4.media.session.b_2.j(10)
            val length = str.length
            // Empty input gives null before str[0] is read.
            if (length == 0) {
                return null
            }
            var result = 0
            val first = str[0]
            var index: Int
            // Every character below '0' is treated as a sign, and only '+' followed by at least
            // one more character is accepted: "+7" parses to 7, while "+", "-7" and " 7" give
            // null.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // The starting limit is below the radix-10 bound computed in the loop, so crossing it
            // forces a single exact recomputation; a second crossing, once limit has been
            // replaced, means the next multiply would overflow.
            var limit = 119304647
            while (index < length) {
                // Character.digit also accepts non-ASCII decimal digits, so digits from other
                // scripts count; anything it rejects comes back as -1, and the whole parse gives
                // null.
                val digit = Character.digit(str[index].code, 10)
                if (digit < 0) {
                    return null
                }
                // The comparison is unsigned so that accumulated values past Int.MAX_VALUE, stored
                // as negative Ints, still rank as large.
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) {
                        return null
                    }
                    // divideUnsigned(-1, 10) is 0xFFFFFFFF / 10 = 429496729, the largest value
                    // that can still be multiplied by 10 without wrapping. A result above it
                    // returns null; "5000000000" fails here after reading 500000000.
                    limit = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                // Multiplying by 10 wraps silently, so overflow is caught after the add: an
                // unsigned sum smaller than shifted means the add wrapped. For "4294967296",
                // 429496729 times 10 is 4294967290, plus 6 wraps to 0, which is below shifted, so
                // the result is null.
                val shifted = result * 10
                result = digit + shifted
                if (Integer.compareUnsigned(result, shifted) < 0) {
                    return null
                }
                index++
            }
            // Wraps the raw Int bits, not a sign-corrected value.
            return kf.t_2(result)
        }

        /**
         * The 64-bit twin of parseUInt32OrNull, with the same sign, digit and overflow rules. It
         * returns kf.v_2 holding raw Long bits, so "18446744073709551615" is stored as -1L, and
         * empty input falls through to the final null.
         */
        @JvmStatic
        fun parseUInt64OrNull(str: String): kf.v_2? {
            android.support.v4.media.session.b_2.j(10)
            val length = str.length
            if (length != 0) {
                var index = 0
                val first = str[0]
                if (first < '0') {
                    index = 1
                    if (length == 1 || first != '+') {
                        return null
                    }
                }
                val radix = 10L
                var result = 0L
                // As in the 32-bit parser, this starting limit is below Long.divideUnsigned(-1,
                // 10), so the first crossing triggers one recomputation and a second crossing
                // returns null.
                var limit = 512409557603043100L
                while (index < length) {
                    val digit = Character.digit(str[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        if (limit != 512409557603043100L) {
                            return null
                        }
                        // divideUnsigned(-1L, 10) is 1844674407370955161; a result above it cannot
                        // be multiplied by 10 without wrapping.
                        limit = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                            return null
                        }
                    }
                    val shifted = result * radix
                    // The 0xffffffffL mask has no effect on a digit of 0 to 9; the check that
                    // follows catches a wrapped add exactly as in the 32-bit version.
                    result = (digit.toLong() and 0xffffffffL) + shifted
                    if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
                        return null
                    }
                    index++
                }
                return kf.v_2(result)
            }
            // Reached only for an empty string.
            return null
        }

        /**
         * Sends token as a bearer credential: the header value is the literal "Bearer " followed
         * by token, with no trimming or validation, and the name and value go to request.c.P.
         */
        @JvmStatic
        fun addAuthorizationHeader(request: he.c_2, token: String) {
            request.c.P("Authorization", "Bearer " + token)
        }

        /**
         * Builds an alternating key/value array describing throwable. It holds exception_name with
         * the class's simple name, description with its message, stack_trace (through ah.b_2.s)
         * when printStackTrace produced any text, and error_code from errorCode.a when errorCode
         * is non-null.
         */
        @JvmStatic
        fun buildExceptionPairs(throwable: Throwable, errorCode: I8.b_2?): Array<Any?> {
            val pairs = ArrayList<Any?>(3)
            pairs.add(Pair("exception_name", throwable.javaClass.simpleName))
            // getMessage may return null; the null is kept as the value rather than skipped, so
            // the description key is always present.
            pairs.add(Pair("description", throwable.message))
            val stringWriter = StringWriter()
            // printStackTrace writes the trace, including its cause chain, into the StringWriter;
            // the TextUtils.isEmpty check leaves stack_trace out when that text is empty.
            throwable.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.toString()
            if (!TextUtils.isEmpty(stackTrace)) {
                ah.b_2.s("stack_trace", stackTrace, pairs)
            }
            if (errorCode != null) {
                pairs.add(Pair("error_code", errorCode.a))
            }
            // Flattened as key, value, key, value, ...
            val result = arrayOfNulls<Any>(pairs.size * 2)
            // keyIndex and valueIndex advance by two together, so pair i lands at slots 2i and 2i
            // + 1. With only the two fixed pairs, the result is [exception_name, simple name,
            // description, message].
            var keyIndex = 0
            var valueIndex = 1
            for (i in 0 until pairs.size) {
                // Every entry is cast to android.util.Pair, so anything else in pairs makes this
                // cast throw ClassCastException.
                val pair = pairs[i] as Pair<*, *>
                result[keyIndex] = pair.first
                result[valueIndex] = pair.second
                keyIndex += 2
                valueIndex += 2
            }
            return result
        }

        /**
         * Slices value.a from L_2.e(value.b) to L_2.d(value.b). The same two calls bound
         * getTextBeforeCursor at its end and getTextAfterCursor at its start, so the three helpers
         * share one pair of cursor positions.
         */
        @JvmStatic
        fun getSelectedText(value: S3.w): N3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(L_2.e(selection), L_2.d(selection))
        }

        /**
         * Returns up to maxChars characters starting at L_2.d(selection), with the end clamped to
         * value.a.b.length. With a start of 5, maxChars 10 and text of length 8, the slice is 5 to
         * 8.
         */
        @JvmStatic
        fun getTextAfterCursor(value: S3.w, maxChars: Int): N3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(L_2.d(selection), Math.min(L_2.d(selection) + maxChars, value.a.b.length))
        }

        /**
         * Returns up to maxChars characters ending at L_2.e(selection), with the start clamped at
         * 0. With an end of 3 and maxChars 10, the slice is 0 to 3.
         */
        @JvmStatic
        fun getTextBeforeCursor(value: S3.w, maxChars: Int): N3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(Math.max(0, L_2.e(selection) - maxChars), L_2.e(selection))
        }

        /**
         * True only for the exact strings "https" and "wss" in protocol.a; the comparison is
         * case-sensitive, so "HTTPS" or "http" give false.
         */
        @JvmStatic
        fun isSecureUrl(protocol: E_2): Boolean {
            return protocol.a == "https" || protocol.a == "wss"
        }

        /**
         * Packs byte-string options into Ag.B_2 in four steps. The options are sorted, each sorted
         * slot is mapped back to its position in the argument list, and options that can never be
         * chosen are removed. buildTrie then writes the rest as an int trie whose leaves hold
         * those argument positions, and a copy of the arguments in their given order is stored
         * beside it.
         */
        @JvmStatic
        fun buildByteStringOptions(vararg byteStrings: Ag.k_2): Ag.B_2 {
            // No options give an empty array and the fixed two-int trie 0, -1 without calling
            // buildTrie, which rejects an empty range.
            if (byteStrings.size == 0) {
                return Ag.B_2(emptyArray<Ag.k_2>(), intArrayOf(0, -1))
            }
            @Suppress("UNCHECKED_CAST")
            val sorted = lf.l.a0(byteStrings) as ArrayList<Ag.k_2>
            if (sorted.size > 1) {
                Collections.sort(sorted)
            }
            val size = sorted.size
            // indexes runs parallel to sorted: slot k will hold the argument position of
            // sorted[k], filled by the loop below, and -1 is only the starting value.
            val indexes = ArrayList<Int>(size)
            for (i in 0 until size) {
                indexes.add(-1)
            }
            var position = 0
            for (byteString in byteStrings) {
                // vg.l.n gives the slot of byteString in sorted, and that slot receives the
                // option's argument position; for arguments (x, y) with y sorting first, indexes
                // becomes [1, 0].
                indexes.set(vg.l.n(sorted, byteString), position)
                position++
            }
            // Only sorted[0] is checked for a d() of zero or less, which is rejected before any
            // trie is written.
            if (sorted[0].d() <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }
            // Drops options that can never match because an earlier-listed prefix wins
            var i = 0
            // For each entry, the following entries are scanned while candidate.o(prefix) holds.
            // An equal d() there is a duplicate and throws. A candidate listed later in the
            // arguments than prefix is removed from sorted and indexes together, so the two stay
            // parallel.
            while (i < sorted.size) {
                val prefix = sorted[i]
                var j = i + 1
                // next is fixed at i + 1 before the scan; removals only happen after i, so i + 1
                // still names the next unvisited entry once the scan ends.
                val next = j
                while (j < sorted.size) {
                    val candidate = sorted[j]
                    if (!candidate.o(prefix)) {
                        break
                    }
                    if (candidate.d() == prefix.d()) {
                        throw IllegalArgumentException("duplicate option: " + candidate)
                    }
                    if (indexes[j] > indexes[i]) {
                        // j is not advanced after a removal, because the next candidate has
                        // shifted into slot j.
                        sorted.removeAt(j)
                        indexes.removeAt(j)
                        continue
                    }
                    j++
                }
                i = next
            }
            // buildTrie writes the root into node and merges each child's Ag.h_2 into its parent
            // through i once that child is written, so after the call node holds every int of the
            // trie.
            val node = Ag.h_2()
            buildTrie(0L, node, 0, sorted, 0, sorted.size, indexes)
            // node.b divided by 4 gives how many times readInt is called, so the IntArray receives
            // the ints buildTrie wrote, in order.
            val count = (node.b / 4).toInt()
            val trie = IntArray(count)
            for (k in 0 until count) {
                trie[k] = node.readInt()
            }
            @Suppress("UNCHECKED_CAST")
            val copy = byteStrings.copyOf() as Array<Ag.k_2>
            return Ag.B_2(copy, trie)
        }

        // Writes the trie node for byteStrings[fromIndex, toIndex) starting at byte byteStringOffset.
        @JvmStatic
        fun buildTrie(
            nodeOffset: Long,
            node: Ag.h_2,
            byteStringOffset: Int,
            byteStrings: ArrayList<Ag.k_2>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // from and depth are the working copies; the parameters keep their passed values.
            var from = fromIndex
            var depth = byteStringOffset
            // The range [fromIndex, toIndex) must be non-empty and every option in it must have a
            // d() of at least byteStringOffset; either failure throws IllegalArgumentException.
            if (from >= toIndex) {
                throw IllegalArgumentException("Failed requirement.")
            }
            for (i in from until toIndex) {
                if (byteStrings[i].d() < depth) {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            // Because the range is sorted, comparing only its first and last entry at depth tells
            // whether every entry agrees there.
            var fromValue = byteStrings[from]
            val toValue = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // An option whose d() equals depth ends exactly here: its argument position becomes
            // the node's prefix index and it leaves the range. Only byteStrings[from] is checked,
            // and any other case writes -1 as the prefix index.
            if (depth == fromValue.d()) {
                prefixIndex = indexes[from]
                from++
                fromValue = byteStrings[from]
            } else {
                prefixIndex = -1
            }
            // Different values at depth between the first and last entry make this a select node;
            // equal values make it a scan node over the run they share.
            if (fromValue.i(depth) != toValue.i(depth)) {
                // Select node: one branch per distinct byte at this depth
                var selectChoiceCount = 1
                // Counts runs of equal i(depth) values across the range; values a, a, b, c at
                // depth give selectChoiceCount 3.
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].i(depth) != byteStrings[i].i(depth)) {
                        selectChoiceCount++
                    }
                }
                // Child offsets are absolute positions in the final array: nodeOffset, plus what
                // node already holds, plus two header ints, selectChoiceCount values and as many
                // entries. A root with three choices gives 0 + 0 + 2 + 6 = 8.
                val childNodesOffset = node.b / 4L + nodeOffset + 2 + selectChoiceCount * 2
                // Written in order: the choice count, the prefix index, one value per run masked
                // to 0..255, then one entry per run in the same order.
                node.b0(selectChoiceCount)
                node.b0(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].i(depth)
                    if (i == from || rangeByte != byteStrings[i - 1].i(depth)) {
                        node.b0(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Ag.h_2()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].i(depth)
                    var j = rangeStart + 1
                    val afterStart = j
                    val rangeEnd: Int
                    while (true) {
                        if (j >= toIndex) {
                            rangeEnd = toIndex
                            break
                        }
                        if (rangeByte != byteStrings[j].i(depth)) {
                            rangeEnd = j
                            break
                        }
                        j++
                    }
                    // A run holding a single option that ends right after this value stores that
                    // option's argument position directly. Any other run stores a negated child
                    // offset and recurses one level deeper on that run.
                    if (afterStart == rangeEnd && depth + 1 == byteStrings[rangeStart].d()) {
                        node.b0(indexes[rangeStart])
                    } else {
                        // The minus sign sets child pointers apart from leaf positions, which are
                        // zero or more. The offset counts the ints already in childNodes, so each
                        // sibling child starts after the previous one.
                        node.b0((childNodes.b / 4L + childNodesOffset).toInt() * -1)
                        buildTrie(childNodesOffset, childNodes, depth + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // Children are merged after all of the parent's entries, which is where
                // childNodesOffset assumed they would begin.
                node.i(childNodes)
            } else {
                // Scan node: bytes shared by every option in the range
                val min = Math.min(fromValue.d(), toValue.d())
                var scanByteCount = 0
                var i = depth
                // Counts how many leading values from depth the first and last entry share, up to
                // the smaller d(); entries abc and abd at depth 0 share 2.
                while (i < min && fromValue.i(i) == toValue.i(i)) {
                    scanByteCount++
                    i++
                }
                // Same absolute addressing as the select case: two header ints, scanByteCount
                // values and one trailing entry.
                val childNodesOffset = node.b / 4L + nodeOffset + 2 + scanByteCount + 1L
                // The count is written negated, whereas the select branch writes its count as is;
                // then come the prefix index, the shared values and a single entry.
                node.b0(-scanByteCount)
                node.b0(prefixIndex)
                val end = scanByteCount + depth
                while (depth < end) {
                    node.b0(fromValue.i(depth).toInt() and 0xff)
                    depth++
                }
                // A single remaining option must end right after the scanned values; otherwise the
                // check throws IllegalStateException, and when it passes, the option's argument
                // position becomes the entry.
                if (from + 1 == toIndex) {
                    if (end != byteStrings[from].d()) {
                        throw IllegalStateException("Check failed.")
                    }
                    node.b0(indexes[from])
                } else {
                    val childNodes = Ag.h_2()
                    // More than one option continues at depth end in a child node, whose negated
                    // offset becomes the entry. With abc listed before ab, the root scans a and b
                    // and the child takes ab as its prefix index.
                    node.b0((childNodes.b / 4L + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                    node.i(childNodes)
                }
            }
        }

        /**
         * Posts runnable to the main looper's queue with zero delay, so it runs on a later pass of
         * the main thread and never inline, even when called from the main thread; each call makes
         * a new Handler.
         */
        @JvmStatic
        fun postOnMainThread(runnable: Runnable) {
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        /**
         * Reads state.a as an E0_2 and its value as r2.m. Only an r2.l value is rendered: an
         * r2.g_2 built from value.a is remembered and passed to r2.o.c with onAction and config.
         * Any other value renders nothing on that pass.
         */
        @JvmStatic
        fun ReadyStateContent(state: r2.n, onAction: yf.a_2, modifier: d3.r?, config: C3.L_2, composer: R2.n, changed: Int) {
            composer.V(645832757)
            val dirty: Int
            // Each argument owns a three-bit slot: state 0x6, onAction 0x30, modifier 0x180 and
            // config 0xc00. A slot the caller left at zero gets its higher value (4, 32, 2048) or
            // lower value (2, 16, 1024) from the composer check, and a non-zero slot is kept.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The modifier slot is forced to 0x180 whatever the caller passed, since modifier is
            // never checked.
            var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.i(onAction)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.i(config)) 2048 else 1024)
            }
            // The K call's second argument is true unless (flags and 0x493) equals 1170. With
            // changed 0 and every check false, flags are 2 | 16 | 0x180 | 1024 = 1426, and 1426
            // and 0x493 is 1170, so the call gets false.
            val resultModifier: d3.r?
            if (composer.K(flags and 1, (flags and 0x493) != 1170)) {
                val modifierDefault = d3.o.a
                val value = (state.a as E0_2).value as r2.m
                // A value that is not r2.l stores an r2.a_2 with final argument 0 and returns
                // early, skipping the normal end, which stores one with final argument 1.
                if (value !is r2.l) {
                    val earlyScope = composer.r()
                    if (earlyScope != null) {
                        earlyScope.d = r2.a_2(state, onAction, modifierDefault, config, changed, 0)
                    }
                    return
                }
                val valueChanged = composer.g(value)
                var remembered = composer.H()
                // The r2.g_2 is rebuilt only when composer.g(value) reports true or composer.H()
                // returns the R2.k_2.a marker; otherwise the stored one is reused and value.a is
                // not read again.
                if (valueChanged || remembered === R2.k_2.a) {
                    remembered = r2.g_2(lf.B_2.N(value.a))
                    composer.e0(remembered)
                }
                // flags and 0x1ff0 drops bit 0 and the state slot and keeps the slots from 0x30
                // through 0x1c00.
                r2.o.c(remembered as r2.g_2, onAction, modifierDefault, config, composer, flags and 0x1ff0)
                // This branch replaces modifier with d3.o.a; the caller's modifier reaches the
                // stored r2.a_2 only after the else branch.
                resultModifier = modifierDefault
            } else {
                composer.N()
                resultModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = r2.a_2(state, onAction, resultModifier, config, changed, 1)
            }
        }

        /**
         * Draws content and then ReadyStateContent inside one box node. When clickable is true the
         * box gets a tap modifier built from onClick and state, otherwise just d3.o.a; the
         * modifier argument is not used when rendering.
         */
        @JvmStatic
        fun ClickableStateContent(
            state: r2.n,
            onAction: yf.a_2,
            config: C3.L_2,
            modifier: d3.r?,
            clickable: Boolean,
            onClick: yf.a_2,
            content: lambdas.ContentLambda,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(1969259374)
            var dirty: Int
            // Slots: state 0x6, onAction 0x30, config 0x180, modifier 0xc00 (forced), clickable
            // 0x6000, onClick 0x30000 and content 0x180000, each filled with its higher or lower
            // value as in ReadyStateContent.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 32 else 16)
            }
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.i(config)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.h(clickable)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.i(onClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.i(content)) 1048576 else 524288)
            }
            // Rendering proceeds unless (flags and 0x92493) equals 599186, which is 0x92492: bit 0
            // clear and every slot at its lower value. The forced modifier slot supplies 0x400
            // either way.
            val resultModifier: d3.r?
            if (composer.K(flags and 1, (0x92493 and flags) != 599186)) {
                val modifierDefault = d3.o.a
                val boxModifier: d3.r
                // Each branch opens with its own composer.T key and closes with composer.p(false)
                // before the box is emitted.
                if (clickable) {
                    composer.T(1021907653)
                    // The tap handler is rebuilt when the state slot equals 4, when the onClick
                    // slot equals 131072 (the values the checks write when they return true), or
                    // when composer.H() returns the R2.k_2.a marker.
                    val invalid = ((flags and 0xe) == 4) or ((0x70000 and flags) == 131072)
                    var remembered = composer.H()
                    if (invalid || remembered === R2.k_2.a) {
                        remembered = d3.w(onClick, state, 16)
                        composer.e0(remembered)
                    }
                    val onTap = remembered as yf.c_2
                    // The remembered handler reaches the box through y_2(2, onTap), combined with
                    // r2.f_2.a by w3.B_2.a.
                    boxModifier = w3.B_2.a(modifierDefault, r2.f_2.a, y_2(2, onTap))
                    composer.p(false)
                } else {
                    composer.T(1022064513)
                    composer.p(false)
                    boxModifier = modifierDefault
                }
                val boxPolicy = w2.q_2.d(d3.c_2.a, true)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, boxModifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, boxPolicy, C3.j_2.f)
                R2.b_2.q(composer, boxLocalMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, boxMaterialized, C3.j_2.d)
                // (flags shr 18) and 0xe moves content's slot from 0x380000 down to 0xe, the
                // first-slot position; 0x100000 becomes 4.
                content.invoke(composer, (flags shr 18) and 0xe)
                // (flags and 0x7e) keeps the state and onAction slots where ReadyStateContent
                // expects them, and (flags shl 3) and 0x1c00 moves config from 0x380 to 0x1c00, so
                // 256 becomes 2048. The modifier slot stays zero and null is passed.
                ReadyStateContent(state, onAction, null, config, composer, (flags and 0x7e) or ((flags shl 3) and 0x1c00))
                composer.p(true)
                resultModifier = modifierDefault
            } else {
                composer.N()
                resultModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                // The stored r2.b_2 receives resultModifier, which is d3.o.a after rendering and
                // the caller's modifier after a skip.
                scope.d = r2.b_2(state, onAction, config, resultModifier, clickable, onClick, content, changed)
            }
        }

        /** [PrimaryButton] under the name the media helpers call it by. */
        @JvmStatic
        fun c(text: String, enabled: Boolean, shape: D2.d_2?, onClick: yf.a_2, composer: app.ui.runtime.UiComposer, changed: Int, defaults: Int) =
            PrimaryButton(text, enabled, shape, onClick, composer as R2.n, changed, defaults)

        /**
         * A button made of a box clipped to buttonShape with a background, clickable when
         * isEnabled, holding a centered column with text. defaults is a bitmask: bit 2 lets
         * enabled fall back to true, and bit 4 lets shape fall back to D2.e_2.a(100f).
         */
        @JvmStatic
        fun PrimaryButton(text: String, enabled: Boolean, shape: D2.d_2?, onClick: yf.a_2, composer: R2.n, changed: Int, defaults: Int) {
            composer.V(-2083061280)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var isEnabled = enabled
            // With the enabled default bit set, the slot is forced to 0x30 and the passed enabled
            // value is never checked.
            val enabledDefault = defaults and 2
            if (enabledDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(isEnabled)) 32 else 16)
            }
            var buttonShape: D2.d_2?
            if ((changed and 0x180) == 0) {
                // With the shape default bit set, the slot gets 128 without checking shape, since
                // the default branch below may replace it.
                val shapeBits: Int
                if ((defaults and 4) == 0) {
                    buttonShape = shape
                    if (composer.g(shape)) {
                        shapeBits = 256
                    } else {
                        shapeBits = 128
                    }
                } else {
                    buttonShape = shape
                    shapeBits = 128
                }
                dirty = dirty or shapeBits
            } else {
                buttonShape = shape
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            }
            // Skips when (dirty and 0x493) equals 1170, meaning bit 0 clear and the text, enabled,
            // shape and onClick slots at 2, 16, 128 and 1024, and composer.x() also returns true.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                composer.P()
                // When bit 0 of changed is set and composer.w() is false, the passed enabled and
                // shape are kept and only the shape slot is cleared if its default bit is set;
                // every other case applies the defaults.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.N()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    // SubscribeFooter passes enabled false and shape null with defaults 6 and
                    // changed 0, so this branch runs and its button ends up enabled with the
                    // D2.e_2.a(100f) shape.
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if ((defaults and 4) != 0) {
                        buttonShape = D2.e_2.a(100f)
                        dirty = dirty and 0x380.inv()
                    }
                }
                composer.q()
                val modifierDefault = d3.o.a
                // The clip comes after c_2.c with 1.0f and c_2.d with 56f are applied to d3.o.a; a
                // null buttonShape reaches this call when no default was applied.
                val clipped = android.support.v4.media.session.b_2.k(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f), 56f),
                    buttonShape
                )
                val colorLocal = O2.K_2.a
                // The background color is the u field of the I_2 that composer.k returns for
                // O2.K_2.a; the text below uses that object's v field.
                val background = androidx.compose.foundation.a_2.b(clipped, (composer.k(colorLocal) as I_2).u, F_2.a)
                composer.T(5004770)
                // The click wrapper C1.m(onClick, 5) is rebuilt only when the onClick slot equals
                // 2048 or composer.H() returns the marker.
                val invalid = (dirty and 0x1c00) == 2048
                var remembered = composer.H()
                if (invalid || remembered === R2.k_2.a) {
                    remembered = C1.m(onClick, 5)
                    composer.e0(remembered)
                }
                val onButtonClick = remembered as yf.a_2
                composer.p(false)
                val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.f(background, isEnabled, null, null, onButtonClick, 6), 16f, 0.0f, 2
                )
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, buttonModifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, boxLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, boxMaterialized, setModifier)
                val centered = androidx.compose.foundation.layout.b_2.a.a(modifierDefault, d3.c_2.e)
                val centerHorizontally = d3.c_2.n
                val columnPolicy = w2.w.a(w2.m.g(4f), centerHorizontally, composer, 54)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, centered)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                val fontSize = K7.q_2.x(16)
                val style = (composer.k(Q2_2.a) as P2_2).h
                // (dirty and 0xe) or 0xc00 passes text's slot in first position with the fourth
                // slot fixed at 0xc00; the font size comes from K7.q_2.x(16).
                G2_2.b(text, null, (composer.k(colorLocal) as I_2).v, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty and 0xe) or 0xc00, 0, 65522)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // W0.i receives isEnabled and buttonShape after defaults were applied, not the raw
                // arguments.
                scope.d = W0.i(text, isEnabled, buttonShape, onClick, changed, defaults)
            }
        }

        /**
         * Renders one track row chosen by status.ordinal: 0 gives PlayableTrackRow, 1 gives
         * OverlayTrackRow, 2 and 3 give ProcessingTrackRow, and any other ordinal throws what
         * d9.r.f builds. The row sits in a box whose modifier carries two remembered handlers
         * built from status and the callbacks.
         */
        @JvmStatic
        fun TrackItem(
            track: z0.l,
            isPlaying: Boolean,
            status: j0.o,
            onAudioClicked: yf.a_2,
            cancelGeneration: yf.a_2,
            onMenuClicked: yf.c_2,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(1660815618)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(track)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(isPlaying)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(status.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onAudioClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(cancelGeneration)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onMenuClicked)) 131072 else 65536)
            }
            // The skip test compares (0x12493 and dirty) against 74898, which is 0x12492: bit 0
            // clear and all six slots at their lower values, plus composer.x() true.
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.N()
            } else {
                // track.g must be non-null; !! throws NullPointerException otherwise, whatever the
                // status.
                val imageUrl = track.g!!
                var subtitle = track.e
                // An empty track.e is shown as "Unknown"; details is track.f's string form with no
                // formatting.
                if (subtitle.length == 0) {
                    subtitle = "Unknown"
                }
                val details = track.f.toString()
                val modifierDefault = d3.o.a
                val padded = androidx.compose.foundation.layout.a_2.j(modifierDefault, 8f, 0.0f, 2)
                composer.T(-1633490746)
                val statusBits = dirty and 0x380
                // The primary handler C1.s_2(status, cancelGeneration, 29) is rebuilt when the
                // status slot equals 256 or cancelGeneration's slot equals 16384, so a status
                // change replaces a handler that captured the old status.
                val primaryInvalid = (statusBits == 256) or ((dirty and 0xe000) == 16384)
                var rememberedPrimary = composer.H()
                val empty = R2.k_2.a
                if (primaryInvalid || rememberedPrimary === empty) {
                    rememberedPrimary = C1.s_2(status, cancelGeneration, 29)
                    composer.e0(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as yf.a_2
                composer.p(false)
                composer.T(-1746271574)
                // The secondary handler captures status, onMenuClicked and onAudioClicked, so any
                // of those slots at its higher value (256, 131072 or 2048) rebuilds it.
                val secondaryInvalid = (statusBits == 256) or ((0x70000 and dirty) == 131072) or ((dirty and 0x1c00) == 2048)
                var rememberedSecondary = composer.H()
                if (secondaryInvalid || rememberedSecondary === empty) {
                    rememberedSecondary = C1.o(status, onMenuClicked, onAudioClicked, 8)
                    composer.e0(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as yf.a_2
                composer.p(false)
                // Both handlers go to q2.x_2 together with true flags, and the result is merged
                // into the 8f-padded modifier through d3.a_2.b.
                val itemModifier = androidx.compose.foundation.layout.c_2.c(
                    d3.a_2.b(padded, q2.x_2(true, null, null, null, primaryAction, null, true, secondaryAction)), 1.0f
                )
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, itemModifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, boxPolicy, C3.j_2.f)
                R2.b_2.q(composer, boxLocalMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, boxMaterialized, C3.j_2.d)
                val ordinal = status.ordinal
                val title = track.c
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Ordinals beyond 3 throw, so adding a j0.o constant needs a
                                // branch here.
                                throw d9.r.f(-1854246803, composer, false)
                            }
                            composer.T(-1854219626)
                            // Ordinals 2 and 3 make identical calls under different composer.T
                            // keys; only imageUrl and title are shown, and subtitle, details and
                            // every callback go unused.
                            ProcessingTrackRow(androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f), imageUrl, title, composer, 6)
                            composer.p(false)
                        } else {
                            composer.T(-1854224330)
                            ProcessingTrackRow(androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f), imageUrl, title, composer, 6)
                            composer.p(false)
                        }
                    } else {
                        composer.T(-1854234059)
                        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f)
                        // shifted moves each slot three bits up: track from 0xe to 0x70 and
                        // onMenuClicked from 0x70000 to 0x380000, matching OverlayTrackRow's
                        // second and seventh slots, while its first slot is fixed at 6 for the new
                        // modifier.
                        val shifted = dirty shl 3
                        OverlayTrackRow(rowModifier, track, imageUrl, title, subtitle, details, onMenuClicked, composer,
                            6 or (shifted and 0x70) or (shifted and 0x380000))
                        composer.p(false)
                    }
                } else {
                    composer.T(-1854246206)
                    // Bits for PlayableTrackRow: track via shl 3 into 0x70, isPlaying from 0x70
                    // via shl 15 into 0x380000, and onMenuClicked from 0x70000 via shl 9 into
                    // 0xe000000. isSelected is track.h, which gets no bits, so the callee checks
                    // it itself.
                    PlayableTrackRow(androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f), track, imageUrl, title, subtitle, details,
                        isPlaying, track.h, onMenuClicked, composer,
                        6 or ((dirty shl 3) and 0x70) or ((dirty shl 15) and 0x380000) or ((dirty shl 9) and 0xe000000))
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // i1.l receives changed as passed in, not dirty.
                scope.d = i1.l(track, isPlaying, status, onAudioClicked, cancelGeneration, onMenuClicked, changed)
            }
        }

        /**
         * Emits a list through Cg.b_2.d with w2.m.g(8f) spacing and a content lambda w1.a_2 built
         * from all six arguments.
         */
        @JvmStatic
        fun TrackList(
            list: List<*>,
            selectedTrack: z0.l?,
            onAudioClicked: yf.c_2,
            updateSelectedTrack: yf.c_2,
            discardGeneration: yf.a_2,
            onMenuClicked: yf.c_2,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(1191085110)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.i(list)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selectedTrack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onAudioClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(updateSelectedTrack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(discardGeneration)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onMenuClicked)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.N()
            } else {
                val spacing = w2.m.g(8f)
                composer.T(-1224400529)
                // Here list's own composer.i check runs again instead of its slot being read, and
                // any of the other five slots at its higher value also rebuilds the lambda.
                val invalid = composer.i(list) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                    ((0xe000 and dirty) == 16384) or ((dirty and 0x70000) == 131072)
                var remembered = composer.H()
                if (invalid || remembered === R2.k_2.a) {
                    val listContent = w1.a_2(list, selectedTrack, onAudioClicked, updateSelectedTrack, discardGeneration, onMenuClicked)
                    composer.e0(listContent)
                    remembered = listContent
                }
                val content = remembered as yf.c_2
                composer.p(false)
                Cg.b_2.d(null, null, null, false, spacing, null, null, false, null, content, composer, 24576, 495)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = w1.b_2(list, selectedTrack, onAudioClicked, updateSelectedTrack, discardGeneration, onMenuClicked, changed)
            }
        }

        /**
         * Card showing used/limit on one row, and a credits label, an info icon and the credits
         * count on a second row. A tap on the icon runs B0.b_2(showTooltip, 16), and TooltipPopup
         * is emitted while showTooltip.value is true.
         */
        @JvmStatic
        fun UsageCard(used: Int, limit: Int, credits: Int, composer: R2.n, changed: Int) {
            composer.V(-673862832)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.e(used)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(limit)) 32 else 16)
            }
            // The third slot is folded into the skip test inline: rendering is skipped only when
            // (dirty and 0x93) equals 146, bit 0 clear and the three slots at 2, 16 and 128, and
            // composer.x() returns true.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.e(credits)) 256 else 128) else dirty) and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                composer.T(1849434622)
                var rememberedState = composer.H()
                val empty = R2.k_2.a
                // showTooltip is remembered once with no key, so changes to used, limit or credits
                // leave its current value alone.
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.d_2.j(false)
                    composer.e0(rememberedState)
                }
                val showTooltip = rememberedState as W_2
                composer.p(false)
                // tooltipOffset is a new holder on each pass, seeded from the remembered packed
                // offset; the ue.s_2 callback gets the holder, and the tooltip reads it when
                // shown.
                val tooltipOffset = kotlin.jvm.internal.z_2()
                composer.T(1849434622)
                var rememberedOffset = composer.H()
                if (rememberedOffset === empty) {
                    val zero = 0L
                    // (zero and 0xffffffffL) or (zero shl 32) packs two zero halves; this code
                    // stores an a4.j_2 only once, so each pass reseeds the holder from that value.
                    val offset = a4.j_2((zero and 0xffffffffL) or (zero shl 32))
                    composer.e0(offset)
                    rememberedOffset = offset
                }
                val initialOffset = (rememberedOffset as a4.j_2).a
                composer.p(false)
                tooltipOffset.a = initialOffset
                val modifierDefault = d3.o.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f)
                val radius = 8f
                val cardModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.k(fullWidth, D2.e_2.a(radius)), D1_2.m(composer).F, F_2.a
                    ), 16f
                )
                val columnPolicy = w2.w.a(w2.m.g(12f), d3.c_2.m, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, cardModifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, columnMaterialized, setModifier)
                val usageRowModifier = androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f)
                val centerVertically = d3.c_2.k
                val spaceBetween = w2.m.f
                val usageRowPolicy = k0_2.a(spaceBetween, centerVertically, composer, 54)
                val usageRowKeyHash = composer.P
                val usageRowLocalMap = composer.m()
                val usageRowMaterialized = d3.a_2.d(composer, usageRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, usageRowPolicy, setMeasurePolicy)
                R2.b_2.q(composer, usageRowLocalMap, setLocalMap)
                if (composer.O || composer.H() != usageRowKeyHash) {
                    s6.a_2.p(usageRowKeyHash, composer, usageRowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, usageRowMaterialized, setModifier)
                val usageLabel = u3.c_2.H(2131951765, composer)
                val usageLabelSize = K7.q_2.x(14)
                val usageLabelStyle = D1_2.n(composer).i
                G2_2.b(usageLabel, null, D1_2.m(composer).q, usageLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, usageLabelStyle, composer,
                    3072, 0, 65522)
                // used and limit are joined with a slash and no spaces, so used 3 and limit 10
                // show "3/10"; nothing checks one against the other.
                val usage = used.toString() + "/" + limit
                val usageSize = K7.q_2.x(14)
                val usageStyle = D1_2.n(composer).i
                G2_2.b(usage, null, D1_2.m(composer).q, usageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, usageStyle, composer,
                    3072, 0, 65522)
                // Closes the usage row; the credits row below follows the same emit sequence.
                composer.p(true)
                val creditsRowModifier = androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f)
                val creditsRowPolicy = k0_2.a(spaceBetween, centerVertically, composer, 54)
                val creditsRowKeyHash = composer.P
                val creditsRowLocalMap = composer.m()
                val creditsRowMaterialized = d3.a_2.d(composer, creditsRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, creditsRowPolicy, setMeasurePolicy)
                R2.b_2.q(composer, creditsRowLocalMap, setLocalMap)
                if (composer.O || composer.H() != creditsRowKeyHash) {
                    s6.a_2.p(creditsRowKeyHash, composer, creditsRowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, creditsRowMaterialized, setModifier)
                // This inner row, spaced by radius (8f), keeps the credits label and the icon box
                // together as the credits row's first child, with the count as its second.
                val labelRowPolicy = k0_2.a(w2.m.g(radius), centerVertically, composer, 54)
                val labelRowKeyHash = composer.P
                val labelRowLocalMap = composer.m()
                val labelRowMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, labelRowPolicy, setMeasurePolicy)
                R2.b_2.q(composer, labelRowLocalMap, setLocalMap)
                if (composer.O || composer.H() != labelRowKeyHash) {
                    s6.a_2.p(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, labelRowMaterialized, setModifier)
                val creditsLabel = u3.c_2.H(2131952308, composer)
                val creditsLabelSize = K7.q_2.x(14)
                val creditsLabelStyle = D1_2.n(composer).i
                G2_2.b(creditsLabel, null, D1_2.m(composer).q, creditsLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditsLabelStyle,
                    composer, 3072, 0, 65522)
                // Records where the info icon lands so the tooltip can be placed next to it
                val positioned = androidx.compose.ui.layout.a_2.d(modifierDefault, ue.s_2(tooltipOffset, 4))
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, positioned)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                R2.b_2.q(composer, boxLocalMap, setLocalMap)
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, boxMaterialized, setModifier)
                // The icon sits in its own box so that the position callback on that box measures
                // only the icon.
                val infoIcon = r9.a_2.H(2131231146, composer, 0)
                val iconTint = D1_2.m(composer).s
                composer.T(5004770)
                var rememberedShow = composer.H()
                if (rememberedShow === empty) {
                    // Both tooltip handlers are remembered once with no key; they capture
                    // showTooltip, which is itself remembered once.
                    rememberedShow = B0.b_2(showTooltip, 16)
                    composer.e0(rememberedShow)
                }
                val onInfoClick = rememberedShow as yf.a_2
                composer.p(false)
                i0_2.a(infoIcon, null, androidx.compose.foundation.a_2.f(modifierDefault, false, null, null, onInfoClick, 7), iconTint, composer, 48, 0)
                composer.T(-1187777862)
                // The composer.T group around the tooltip is opened whether or not it shows and is
                // closed by the first p(false) after it.
                if (showTooltip.value as Boolean) {
                    val tooltipText = u3.c_2.H(2131951764, composer)
                    val offset = tooltipOffset.a
                    composer.T(5004770)
                    var rememberedDismiss = composer.H()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = B0.b_2(showTooltip, 17)
                        composer.e0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as yf.a_2
                    composer.p(false)
                    TooltipPopup(tooltipText, offset, onDismiss, composer, 384)
                }
                // Closes, in order, the tooltip group, the icon box and the label row; the count
                // text that follows belongs to the credits row.
                composer.p(false)
                composer.p(true)
                composer.p(true)
                // credits is shown as its plain decimal string.
                val creditsText = credits.toString()
                val creditsSize = K7.q_2.x(14)
                val creditsStyle = D1_2.n(composer).i
                G2_2.b(creditsText, null, D1_2.m(composer).q, creditsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditsStyle, composer,
                    3072, 0, 65522)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // z1.c_2 gets final argument 1 here, while HeaderWithUsage passes 0 to the same
                // class.
                scope.d = z1.c_2(used, limit, credits, changed, 1)
            }
        }

        /**
         * Shows text through e4.l.b with onDismiss and a content lambda built from A_2(text, 5);
         * the only computation is the moved offset.
         */
        @JvmStatic
        fun TooltipPopup(text: String, offset: Long, onDismiss: yf.a_2, composer: R2.n, changed: Int) {
            composer.V(256215122)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(offset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // The two halves of offset are read as Int, unlike the raw float bits
                // IconMenuAction packs. If density.k0 gives 8 for 4f and 36 for 18f, an offset of
                // x 100 and y 50 becomes x 92 and y 86, repacked as (92 shl 32) or 86. Masking y
                // with 0xffffffffL keeps a negative y from touching the upper half.
                val density = composer.k(B0_2.h) as a4.c_2
                // Shifts the packed x/y offset left by 4 and down by 18 in pixels
                e4.l.b(
                    null,
                    ((((offset shr 32).toInt() - density.k0(4f).toInt()).toLong()) shl 32) or
                        ((((offset and 0xffffffffL).toInt() + density.k0(18f).toInt()).toLong()) and 0xffffffffL),
                    onDismiss, null,
                    Z2.j_2.d(-421459249, A_2(text, 5), composer), composer, (dirty and 0x380) or 0x6000
                )
            }
            // z1.d_2 receives the original offset, not the moved one.
            val scope = composer.r()
            if (scope != null) {
                scope.d = z1.d_2(text, offset, onDismiss, changed)
            }
        }

        /**
         * Row for ordinal 1 tracks: a background from D1_2.m(composer).y, the cover image with an
         * icon drawn over it, title, subtitle and details, followed by e.e_2.d for track.
         */
        @JvmStatic
        fun OverlayTrackRow(
            modifier: d3.r,
            track: z0.l,
            imageUrl: String,
            title: String,
            subtitle: String,
            details: String,
            onMenuClicked: yf.c_2,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(-1792238229)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(track)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(imageUrl)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(title)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(subtitle)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(details)) 131072 else 65536)
            }
            // Seven slots: modifier, track, imageUrl, title, subtitle and details at 0x6 through
            // 0x30000, and onMenuClicked at 0x180000. Skipping needs (flags and 0x92493) equal to
            // 599186 and composer.x() true.
            val flags = if ((0x180000 and changed) == 0) dirty or (if (composer.i(onMenuClicked)) 1048576 else 524288) else dirty
            if ((flags and 0x92493) == 599186 && composer.x()) {
                composer.N()
            } else {
                val radius = 8f
                val clipped = android.support.v4.media.session.b_2.k(modifier, D2.e_2.a(radius))
                // The background passes the y color with 0.1f through k3.q_2.b and is applied
                // after modifier is clipped to D2.e_2.a(8f).
                val background = k3.q_2.b(D1_2.m(composer).y, 0.1f)
                val rectangle = F_2.a
                val rowBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle)
                val spaceBetween = w2.m.f
                val centerVertically = d3.c_2.k
                val rowPolicy = k0_2.a(spaceBetween, centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = d3.a_2.d(composer, rowBackground)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, rowLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != rowKeyHash) {
                    s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, rowMaterialized, setModifier)
                val modifierDefault = d3.o.a
                val weighted = m0_2.a(modifierDefault, 0.9f)
                val spacing = 12f
                val contentPadding = androidx.compose.foundation.layout.a_2.i(weighted, spacing, radius)
                val contentPolicy = k0_2.a(w2.m.g(spacing), centerVertically, composer, 54)
                val contentKeyHash = composer.P
                val contentLocalMap = composer.m()
                val contentMaterialized = d3.a_2.d(composer, contentPadding)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, contentPolicy, setMeasurePolicy)
                R2.b_2.q(composer, contentLocalMap, setLocalMap)
                if (composer.O || composer.H() != contentKeyHash) {
                    s6.a_2.p(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, contentMaterialized, setModifier)
                val imageSize = 44f
                val imageBox = androidx.compose.foundation.layout.c_2.j(modifierDefault, imageSize)
                val imageRadius = 4f
                val imageClip = android.support.v4.media.session.b_2.k(imageBox, D2.e_2.a(imageRadius))
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, imageClip)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                R2.b_2.q(composer, boxLocalMap, setLocalMap)
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val imageModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.k(androidx.compose.foundation.layout.c_2.j(modifierDefault, imageSize), D2.e_2.a(imageRadius)),
                    D1_2.m(composer).q, rectangle
                )
                val description = u3.c_2.H(2131952211, composer)
                val tint = k3.q_2.b(k3.q_2.b, 0.9f)
                // (flags shr 6) and 0xe moves imageUrl's slot from 0x380 to the first position.
                // This call alone passes k3.j_2(tint, 15) where ProcessingTrackRow and
                // PlayableTrackRow pass null.
                i7.o.b(imageUrl, description, imageModifier, null, k3.j_2(tint, 15), composer, (flags shr 6) and 0xe, 3832)
                // Drawn after the image inside the same box and placed by boxScope.a with d3.c_2.e
                // at 24f, so it lies on top of the cover.
                i0_2.a(r9.a_2.H(2131231147, composer, 0), null,
                    boxScope.a(androidx.compose.foundation.layout.c_2.j(modifierDefault, 24f), d3.c_2.e),
                    D1_2.m(composer).w, composer, 48, 0)
                composer.p(true)
                val columnPolicy = w2.w.a(w2.m.g(6f), d3.c_2.m, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                val titleStyle = D1_2.n(composer).j
                val titleColor = D1_2.m(composer).o
                // shifted serves twice: (shifted and 0xe) brings title's slot from 0x1c00 into the
                // first position, and later (shifted and 0x1c00) brings onMenuClicked from
                // 0x380000 into e.e_2.d's fourth slot.
                val shifted = flags shr 9
                G2_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, shifted and 0xe,
                    3120, 55290)
                val infoRowPolicy = k0_2.a(w2.m.g(radius), centerVertically, composer, 54)
                val infoRowKeyHash = composer.P
                val infoRowLocalMap = composer.m()
                val infoRowMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, infoRowPolicy, setMeasurePolicy)
                R2.b_2.q(composer, infoRowLocalMap, setLocalMap)
                if (composer.O || composer.H() != infoRowKeyHash) {
                    s6.a_2.p(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, infoRowMaterialized, setModifier)
                val subtitleStyle = D1_2.n(composer).o
                // subtitle and details take their slots from shr 12 (0xe000) and shr 15 (0x70000),
                // with 0x30 set for the fixed modifier argument.
                G2_2.b(subtitle, modifierDefault, D1_2.m(composer).q, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                    ((flags shr 12) and 0xe) or 0x30, 3120, 55288)
                // A 4f box clipped with D2.e_2.a and filled with the same q color as the texts
                // sits between subtitle and details.
                w2.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.k(androidx.compose.foundation.layout.c_2.j(modifierDefault, imageRadius), D2.e_2.a),
                        D1_2.m(composer).q, rectangle
                    ), composer, 0
                )
                val detailsStyle = D1_2.n(composer).o
                G2_2.b(details, modifierDefault, D1_2.m(composer).q, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer,
                    ((flags shr 15) and 0xe) or 0x30, 3120, 55288)
                composer.p(true)
                composer.p(true)
                composer.p(true)
                // false and final 0 here; PlayableTrackRow calls e.e_2.d with final 2 and its own
                // first-slot bits in place of this call's 0x186 constant.
                e.e_2.d(track, false, onMenuClicked, composer, (flags and 0x70) or 0x186 or (shifted and 0x1c00), 0)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C1.w(modifier, track, imageUrl, title, subtitle, details, onMenuClicked, changed)
            }
        }

        /**
         * Row for statuses 2 and 3: cover image, title, a fixed "In process" label, and B1_2.b
         * with 1.3f at 24f at the end of the row; it takes no callbacks.
         */
        @JvmStatic
        fun ProcessingTrackRow(modifier: d3.r, imageUrl: String, title: String, composer: R2.n, changed: Int) {
            composer.V(-1738014919)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(imageUrl)) 32 else 16)
            }
            // Three slots, for modifier, imageUrl and title, with the same 0x93 against 146 skip
            // test.
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.g(title)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                val spaceBetween = w2.m.f
                val centerVertically = d3.c_2.k
                val rowPolicy = k0_2.a(spaceBetween, centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = d3.a_2.d(composer, modifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, rowLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != rowKeyHash) {
                    s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, rowMaterialized, setModifier)
                val modifierDefault = d3.o.a
                if (!(0.9f > 0.0)) {
                    x2.a_2.a("invalid weight; must be greater than zero")
                }
                // The weight is built directly as LayoutWeightElement from 0.9f through Xa.b_2.i
                // with Float.MAX_VALUE, where the other rows call m0_2.a with 0.9f.
                val weighted = LayoutWeightElement(Xa.b_2.i(0.9f, Float.MAX_VALUE), true)
                val spacing = 12f
                val vertical = 8f
                val contentPadding = androidx.compose.foundation.layout.a_2.i(weighted, spacing, vertical)
                val contentPolicy = k0_2.a(w2.m.g(spacing), centerVertically, composer, 54)
                val contentKeyHash = composer.P
                val contentLocalMap = composer.m()
                val contentMaterialized = d3.a_2.d(composer, contentPadding)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, contentPolicy, setMeasurePolicy)
                R2.b_2.q(composer, contentLocalMap, setLocalMap)
                if (composer.O || composer.H() != contentKeyHash) {
                    s6.a_2.p(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, contentMaterialized, setModifier)
                val imageClip = android.support.v4.media.session.b_2.k(androidx.compose.foundation.layout.c_2.j(modifierDefault, 44f), D2.e_2.a(4f))
                val colorLocal = O2.K_2.a
                val imageModifier = androidx.compose.foundation.a_2.b(imageClip, (composer.k(colorLocal) as I_2).q, F_2.a)
                // (flags shr 3) and 0xe moves imageUrl's slot from 0x70 to the first position.
                i7.o.b(imageUrl, u3.c_2.H(2131952211, composer), imageModifier, null, null, composer, (flags shr 3) and 0xe, 4088)
                val columnPolicy = w2.w.a(w2.m.g(6f), d3.c_2.m, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                val typographyLocal = Q2_2.a
                val titleStyle = (composer.k(typographyLocal) as P2_2).j
                G2_2.b(title, null, (composer.k(colorLocal) as I_2).o, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    (flags shr 6) and 0xe, 3120, 55290)
                val statusStyle = (composer.k(typographyLocal) as P2_2).o
                // The label is a literal rather than a resource lookup; 54 is 0x36, setting both
                // the first and the second slot.
                G2_2.b("In process", modifierDefault, (composer.k(colorLocal) as I_2).q, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    statusStyle, composer, 54, 3120, 55288)
                composer.p(true)
                composer.p(true)
                B1_2.b(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.h(modifierDefault, vertical), 24f),
                    (composer.k(colorLocal) as I_2).q, 1.3f, 0L, 0, composer, 390, 24)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // B1.v_2 gets modifier, changed, imageUrl, title and 11; ItemsFlowRow builds the
                // same class with 2.
                scope.d = B1.v_2(modifier, changed, imageUrl, title, 11)
            }
        }

        @JvmStatic
        fun SelectableCard(title: String, selected: Boolean, onClick: yf.a_2, composer: R2.n, changed: Int) {
            composer.V(-1706370261)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(selected)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.i(onClick)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                composer.T(855690336)
                val border = if (selected) Ha.b_2.c((composer.k(O2.K_2.a) as I_2).a, 1f) else null
                composer.p(false)
                val modifierDefault = d3.o.a
                val colorLocal = O2.K_2.a
                val colors = D1_2.k((composer.k(colorLocal) as I_2).I, (composer.k(colorLocal) as I_2).q, composer, 12)
                // (flags shr 6) and 0xe moves onClick's slot from 0x380 to the first position,
                // matching onClick being D1_2.c's first argument.
                D1_2.c(onClick, modifierDefault, false, D2.e_2.a(12f), colors, null, border, null,
                    Z2.j_2.d(636344544, f1.c_2(title, selected), composer), composer, ((flags shr 6) and 0xe) or 0x6000030)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = W0.m(title, selected, onClick, changed, 1)
            }
        }

        /**
         * Fixed footer: a notice, then two links separated by 2f dots clipped to D2.e_2.a, all at
         * size 12 in the s color. changed is its only input, so it skips whenever changed is 0 and
         * composer.x() returns true.
         */
        @JvmStatic
        fun FooterLinks(changed: Int, composer: R2.n) {
            composer.V(-2043698833)
            if (changed == 0 && composer.x()) {
                composer.N()
            } else {
                val modifierDefault = d3.o.a
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7
                )
                val centerVertically = d3.c_2.k
                val rowPolicy = k0_2.a(w2.m.h(8f), centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = d3.a_2.d(composer, rowModifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, rowPolicy, C3.j_2.f)
                R2.b_2.q(composer, rowLocalMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != rowKeyHash) {
                    s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, rowMaterialized, C3.j_2.d)
                val notice = u3.c_2.H(2131951697, composer)
                val noticeSize = K7.q_2.x(12)
                val noticeStyle = D1_2.n(composer).o
                G2_2.b(notice, null, D1_2.m(composer).s, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer,
                    3072, 0, 65522)
                val dotSize = 2f
                val dot = androidx.compose.foundation.layout.c_2.j(modifierDefault, dotSize)
                val dotColor = D1_2.m(composer).s
                val rectangle = F_2.a
                val dotBackground = androidx.compose.foundation.a_2.b(dot, dotColor, rectangle)
                val circle = D2.e_2.a
                w2.e_2.d(composer, android.support.v4.media.session.b_2.k(dotBackground, circle))
                // Each link text carries a modifier from O1.b_2 with its own resource id and 0,
                // merged in through d3.a_2.b; the notice has none.
                val firstLinkModifier = d3.a_2.b(modifierDefault, O1.b_2(2131952445, 0))
                val firstLink = u3.c_2.H(2131952220, composer)
                val firstLinkSize = K7.q_2.x(12)
                val firstLinkStyle = D1_2.n(composer).o
                G2_2.b(firstLink, firstLinkModifier, D1_2.m(composer).s, firstLinkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    firstLinkStyle, composer, 3072, 0, 65520)
                w2.e_2.d(
                    composer,
                    android.support.v4.media.session.b_2.k(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(modifierDefault, dotSize), D1_2.m(composer).s, rectangle),
                        circle
                    )
                )
                val secondLinkModifier = d3.a_2.b(modifierDefault, O1.b_2(2131952446, 0))
                val secondLink = u3.c_2.H(2131952267, composer)
                val secondLinkSize = K7.q_2.x(12)
                val secondLinkStyle = D1_2.n(composer).o
                G2_2.b(secondLink, secondLinkModifier, D1_2.m(composer).s, secondLinkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    secondLinkStyle, composer, 3072, 0, 65520)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = S0.t_2(changed, 2)
            }
        }

        /**
         * Header row: an image clipped with D2.e_2.a(7f), and a column with a title at size 20
         * built through M_2.a from the f style, an 8f spacer and a subtitle. Like FooterLinks, it
         * skips only when changed is 0 and composer.x() is true.
         */
        @JvmStatic
        fun HeaderSection(changed: Int, composer: R2.n) {
            composer.V(-389882991)
            if (changed == 0 && composer.x()) {
                composer.N()
            } else {
                val centerVertically = d3.c_2.k
                val spacing = w2.m.g(12f)
                val modifierDefault = d3.o.a
                val rowPolicy = k0_2.a(spacing, centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = d3.a_2.d(composer, modifierDefault)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, rowLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != rowKeyHash) {
                    s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, rowMaterialized, setModifier)
                V8.c_2.b(r9.a_2.H(2131231100, composer, 0), "", android.support.v4.media.session.b_2.k(modifierDefault, D2.e_2.a(7f)), null,
                    null, 0.0f, null, composer, 48, 120)
                val columnPolicy = w2.w.a(w2.m.e, d3.c_2.m, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                val title = u3.c_2.H(2131951656, composer)
                val typographyLocal = Q2_2.a
                val titleStyle = M_2.a((composer.k(typographyLocal) as P2_2).f, 0L, K7.q_2.x(20), null, null, 0L, 0L, null, null, 16777213)
                val colorLocal = O2.K_2.a
                G2_2.b(title, null, (composer.k(colorLocal) as I_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65530)
                w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierDefault, 8f))
                val subtitle = u3.c_2.H(2131951653, composer)
                val subtitleStyle = (composer.k(typographyLocal) as P2_2).i
                G2_2.b(subtitle, null, (composer.k(colorLocal) as I_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 65530)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = S0.t_2(changed, 15)
            }
        }

        /**
         * Wraps j_2.j in a box and a column placed by d3.c_2.b, forwarding options, items,
         * selectedPlan and selectedIndex together with a remembered wrapper of onSelect.
         */
        @JvmStatic
        fun PlanSelector(
            modifier: d3.r,
            options: kotlinx.collections.immutable.ImmutableCollection<Any?>,
            items: List<*>,
            selectedPlan: P0.j_2,
            selectedIndex: Int,
            onSelect: yf.c_2,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(347443883)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(options)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(items)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(selectedPlan)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.e(selectedIndex)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onSelect)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.N()
            } else {
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, modifier)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, boxLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, boxMaterialized, setModifier)
                val aligned = androidx.compose.foundation.layout.b_2.a.a(d3.o.a, d3.c_2.b)
                val columnPolicy = w2.w.a(w2.m.c, d3.c_2.m, composer, 0)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, aligned)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                composer.T(5004770)
                // The wrapper C1.r(5, onSelect) is rebuilt only when onSelect's slot equals 131072
                // or composer.H() returns the marker.
                val invalid = (0x70000 and dirty) == 131072
                var remembered = composer.H()
                if (invalid || remembered === R2.k_2.a) {
                    remembered = C1.r(5, onSelect)
                    composer.e0(remembered)
                }
                val onOptionSelected = remembered as yf.c_2
                composer.p(false)
                // (dirty shr 3) and 0x1ffe drops bit 0 and the modifier slot, moving options to
                // 0xe, items to 0x70, selectedPlan to 0x380 and selectedIndex to 0x1c00.
                // onSelect's bits are cut off because the wrapper takes its place.
                j_2.j(options, items, selectedPlan, selectedIndex, onOptionSelected, composer, (dirty shr 3) and 0x1ffe)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Z0.i(modifier, options, items, selectedPlan, selectedIndex, onSelect, changed)
            }
        }

        /**
         * Padded column holding HeaderSection and, only when credits is above 0, UsageCard with
         * the same three numbers.
         */
        @JvmStatic
        fun HeaderWithUsage(used: Int, limit: Int, credits: Int, composer: R2.n, changed: Int) {
            composer.V(2001916180)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.e(used)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(limit)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(credits)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                val modifierDefault = d3.o.a
                val horizontal = 16f
                val padded = androidx.compose.foundation.layout.a_2.l(modifierDefault, horizontal, 36f, horizontal, 0.0f, 8)
                val columnPolicy = w2.w.a(w2.m.g(22f), d3.c_2.m, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, padded)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, C3.j_2.f)
                R2.b_2.q(composer, columnLocalMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, C3.j_2.d)
                // Passing 0 lets HeaderSection skip by itself whenever composer.x() allows.
                HeaderSection(0, composer)
                composer.T(-1104705831)
                // A credits value of 0 or below hides the whole card, including the used/limit
                // row. The composer.T group is opened either way, and dirty and 0x3fe passes the
                // three slots unchanged because UsageCard takes the same arguments in the same
                // order.
                if (credits > 0) {
                    UsageCard(used, limit, credits, composer, dirty and 0x3fe)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = z1.c_2(used, limit, credits, changed, 0)
            }
        }

        /**
         * Icon-over-label item: iconRes is drawn at 48f with tint k3.q_2.h and title below it at
         * size 11 with line height 16, and a tap runs C1.m(onClick, 0).
         */
        @JvmStatic
        fun IconAction(title: String, iconRes: Int, onClick: yf.a_2, composer: R2.n, changed: Int) {
            composer.V(-309089498)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(iconRes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                val modifierDefault = d3.o.a
                composer.T(5004770)
                // onClick's slot is 0x380; the wrapper is rebuilt when it equals 256 or
                // composer.H() returns the marker.
                val invalid = (dirty and 0x380) == 256
                var remembered = composer.H()
                if (invalid || remembered === R2.k_2.a) {
                    remembered = C1.m(onClick, 0)
                    composer.e0(remembered)
                }
                val onItemClick = remembered as yf.a_2
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.f(modifierDefault, false, null, null, onItemClick, 7)
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, clickable)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, boxLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, boxMaterialized, setModifier)
                val columnPolicy = w2.w.a(w2.m.g(4f), d3.c_2.n, composer, 54)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                // (dirty shr 3) and 0xe moves iconRes's slot from 0x70 to the first position for
                // r9.a_2.H.
                i0_2.a(r9.a_2.H(iconRes, composer, (dirty shr 3) and 0xe), null, androidx.compose.foundation.layout.c_2.j(modifierDefault, 48f), k3.q_2.h,
                    composer, 3504, 0)
                val fontSize = K7.q_2.x(11)
                val lineHeight = K7.q_2.x(16)
                val style = (composer.k(Q2_2.a) as P2_2).o
                G2_2.b(title, null, (composer.k(O2.K_2.a) as I_2).v, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                    style, composer, (dirty and 0xe) or 0xc00, 6, 64498)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C1.n(title, iconRes, onClick, changed, 0)
            }
        }

        /**
         * Same icon-over-label layout as IconAction, but a tap runs B0.b_2(expanded, 2), and
         * D1.f_2.a shows menuItems while expanded is true, dismissed through B0.b_2(expanded, 3).
         */
        @JvmStatic
        fun IconMenuAction(title: String?, iconRes: Int, menuItems: kotlinx.collections.immutable.ImmutableList<Any?>, onClick: yf.c_2, composer: R2.n, changed: Int) {
            composer.V(627878982)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(iconRes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(menuItems)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.i(onClick)) 2048 else 1024) else dirty
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                composer.T(1849434622)
                var rememberedState = composer.H()
                val empty = R2.k_2.a
                // expanded starts false and is remembered once with no key.
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.d_2.j(false)
                    composer.e0(rememberedState)
                }
                val expanded = rememberedState as W_2
                composer.p(false)
                val modifierDefault = d3.o.a
                composer.T(5004770)
                var rememberedOpen = composer.H()
                if (rememberedOpen === empty) {
                    rememberedOpen = B0.b_2(expanded, 2)
                    composer.e0(rememberedOpen)
                }
                val onOpen = rememberedOpen as yf.a_2
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.f(modifierDefault, false, null, null, onOpen, 7)
                val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = d3.a_2.d(composer, clickable)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, boxLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, boxMaterialized, setModifier)
                val columnPolicy = w2.w.a(w2.m.g(4f), d3.c_2.n, composer, 54)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                i0_2.a(r9.a_2.H(iconRes, composer, (flags shr 3) and 0xe), null, androidx.compose.foundation.layout.c_2.j(modifierDefault, 48f), k3.q_2.h,
                    composer, 3504, 0)
                val fontSize = K7.q_2.x(11)
                val lineHeight = K7.q_2.x(16)
                val style = (composer.k(Q2_2.a) as P2_2).o
                G2_2.b(title, null, (composer.k(O2.K_2.a) as I_2).v, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                    style, composer, (flags and 0xe) or 0xc00, 6, 64498)
                // Closes the column only; the menu is emitted inside the still-open box, and the
                // last p(true) closes that box.
                composer.p(true)
                // The menu offset packs raw Float bits, 60f in the upper half and 0f in the lower,
                // unlike TooltipPopup's Int halves.
                val isExpanded = expanded.value as Boolean
                // Packed menu offset: x = 60, y = 0
                val menuOffset = (60f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                composer.T(5004770)
                var rememberedDismiss = composer.H()
                if (rememberedDismiss === empty) {
                    rememberedDismiss = B0.b_2(expanded, 3)
                    composer.e0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as yf.a_2
                composer.p(false)
                // The menu content C1.q_2(menuItems, onClick, expanded, 1) captures expanded along
                // with menuItems and onClick.
                D1.f_2.a(isExpanded, onDismiss, modifierDefault, menuOffset, null, null,
                    Z2.j_2.d(-2060577860, C1.q_2(menuItems, onClick, expanded, 1), composer), composer, 1576368)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = W0.l(title, iconRes, menuItems, onClick, changed, 2)
            }
        }

        /**
         * Flow layout of items through w2.e_2.b with the w2.m.h(18f) and w2.m.i(12f, d3.c_2.l)
         * arrangements and content C1.t_2(items, onClick, 0); the modifier argument is ignored
         * when rendering.
         */
        @JvmStatic
        fun ItemsFlowRow(modifier: d3.r?, items: List<*>, onClick: yf.c_2, composer: R2.n, changed: Int) {
            composer.V(-1050661597)
            // The modifier slot is forced to 6 up front, so modifier is never checked; only items
            // and onClick are.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(items)) 32 else 16)
            }
            val resultModifier: d3.r?
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.i(onClick)) 256 else 128) else dirty) and 0x93) == 146 && composer.x()) {
                composer.N()
                resultModifier = modifier
            } else {
                val modifierDefault = d3.o.a
                resultModifier = modifierDefault
                val flowModifier = androidx.compose.foundation.layout.a_2.l(
                    w2.e_2.m(androidx.compose.foundation.a_2.b(modifierDefault, (composer.k(O2.K_2.a) as I_2).q, F_2.a)),
                    0.0f, 0.0f, 0.0f, 16f, 7
                )
                w2.e_2.b(flowModifier, w2.m.h(18f), w2.m.i(12f, d3.c_2.l), null, 5, 0,
                    Z2.j_2.d(-349003832, C1.t_2(items, onClick, 0), composer), composer, 1597872)
            }
            val scope = composer.r()
            if (scope != null) {
                // B1.v_2 receives resultModifier: d3.o.a after rendering, or the caller's modifier
                // after a skip.
                scope.d = B1.v_2(resultModifier, changed, items, onClick, 2)
            }
        }

        /**
         * Row for ordinal 0 tracks: a background chosen by isSelected and isPlaying, cover image,
         * title, an animation after the title while playing, subtitle, details and e.e_2.d's menu.
         */
        @JvmStatic
        fun PlayableTrackRow(
            modifier: d3.r,
            track: z0.l,
            imageUrl: String,
            title: String,
            subtitle: String,
            details: String,
            isPlaying: Boolean,
            isSelected: Boolean,
            onMenuClicked: yf.c_2,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(-503628134)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(track)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(imageUrl)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(title)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(subtitle)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(details)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(isPlaying)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(isSelected)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onMenuClicked)) 67108864 else 33554432)
            }
            // Nine slots; (dirty and 0x2492493) equals 38347922 (0x2492492) only with bit 0 clear
            // and every slot at its lower value.
            if ((0x2492493 and dirty) == 38347922 && composer.x()) {
                composer.N()
            } else {
                val empty = R2.k_2.a
                // The composition and its progress are requested on every pass, playing or not;
                // only drawing the animation depends on isPlaying.
                val compositionResult = a.a_2.A(A7.o(2131886092), composer)
                val progress = W8.j_2.h(compositionResult.value as w7.a_2, false, Int.MAX_VALUE, composer, 958)
                val background: Long
                if (!isSelected && !isPlaying) {
                    composer.T(1344686605)
                    background = (composer.k(O2.K_2.a) as I_2).I
                } else {
                    composer.T(1344688225)
                    background = (composer.k(O2.K_2.a) as I_2).p
                }
                composer.p(false)
                val radius = 8f
                val clipped = android.support.v4.media.session.b_2.k(modifier, D2.e_2.a(radius))
                val rectangle = F_2.a
                val rowBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle)
                val spaceBetween = w2.m.f
                val centerVertically = d3.c_2.k
                val rowPolicy = k0_2.a(spaceBetween, centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = d3.a_2.d(composer, rowBackground)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = C3.j_2.e
                R2.b_2.q(composer, rowLocalMap, setLocalMap)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != rowKeyHash) {
                    s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, rowMaterialized, setModifier)
                val modifierDefault = d3.o.a
                val weighted = m0_2.a(modifierDefault, 0.9f)
                val spacing = 12f
                val contentPadding = androidx.compose.foundation.layout.a_2.i(weighted, spacing, radius)
                val contentPolicy = k0_2.a(w2.m.g(spacing), centerVertically, composer, 54)
                val contentKeyHash = composer.P
                val contentLocalMap = composer.m()
                val contentMaterialized = d3.a_2.d(composer, contentPadding)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, contentPolicy, setMeasurePolicy)
                R2.b_2.q(composer, contentLocalMap, setLocalMap)
                if (composer.O || composer.H() != contentKeyHash) {
                    s6.a_2.p(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, contentMaterialized, setModifier)
                val imageBox = androidx.compose.foundation.layout.c_2.j(modifierDefault, 44f)
                val imageRadius = 4f
                val imageModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.k(imageBox, D2.e_2.a(imageRadius)), D1_2.m(composer).q, rectangle
                )
                i7.o.b(imageUrl, u3.c_2.H(2131952211, composer), imageModifier, null, null, composer, (dirty shr 6) and 0xe, 4088)
                val columnPolicy = w2.w.a(w2.m.g(6f), d3.c_2.m, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, setModifier)
                val titleRowPolicy = k0_2.a(w2.m.g(imageRadius), d3.c_2.j, composer, 6)
                val titleRowKeyHash = composer.P
                val titleRowLocalMap = composer.m()
                val titleRowMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, titleRowPolicy, setMeasurePolicy)
                R2.b_2.q(composer, titleRowLocalMap, setLocalMap)
                if (composer.O || composer.H() != titleRowKeyHash) {
                    s6.a_2.p(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, titleRowMaterialized, setModifier)
                val titleStyle = D1_2.n(composer).j
                val titleColor = D1_2.m(composer).o
                // The title's modifier follows isPlaying: c_2.o with 0f and 200f while playing,
                // c_2.c with 1.0f otherwise, and the animation comes after it in the same row.
                G2_2.b(title,
                    if (isPlaying) androidx.compose.foundation.layout.c_2.o(modifierDefault, 0.0f, 200f, 1)
                    else androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, (dirty shr 9) and 0xe, 3120, 55288)
                composer.T(-1265285701)
                if (isPlaying) {
                    val composition = compositionResult.value as w7.a_2
                    composer.T(5004770)
                    // The progress provider d0.a_2(progress, 3) is rebuilt whenever
                    // composer.g(progress) reports true, so it tracks the latest object W8.j_2.h
                    // returned.
                    val invalid = composer.g(progress)
                    var remembered = composer.H()
                    if (invalid || remembered === empty) {
                        remembered = d0.a_2(progress, 3)
                        composer.e0(remembered)
                    }
                    val progressProvider = remembered as yf.a_2
                    composer.p(false)
                    Xa.b_2.b(composition, progressProvider, modifierDefault, false, false, false, 0, false, null, null, false, false, null, 0, false,
                        composer, 384, 0)
                }
                composer.p(false)
                composer.p(true)
                val infoRowPolicy = k0_2.a(w2.m.g(radius), centerVertically, composer, 54)
                val infoRowKeyHash = composer.P
                val infoRowLocalMap = composer.m()
                val infoRowMaterialized = d3.a_2.d(composer, modifierDefault)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, infoRowPolicy, setMeasurePolicy)
                R2.b_2.q(composer, infoRowLocalMap, setLocalMap)
                if (composer.O || composer.H() != infoRowKeyHash) {
                    s6.a_2.p(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, infoRowMaterialized, setModifier)
                val subtitleStyle = D1_2.n(composer).o
                G2_2.b(subtitle, modifierDefault, D1_2.m(composer).q, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                    ((dirty shr 12) and 0xe) or 0x30, 3120, 55288)
                w2.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.k(androidx.compose.foundation.layout.c_2.j(modifierDefault, imageRadius), D2.e_2.a),
                        D1_2.m(composer).q, rectangle
                    ), composer, 0
                )
                val detailsStyle = D1_2.n(composer).o
                val detailsColor = D1_2.m(composer).q
                // shifted serves twice: (shifted and 0xe) brings details from 0x70000 into the
                // first slot, and (shifted and 0x1c00) brings onMenuClicked from 0xe000000 into
                // e.e_2.d's fourth slot.
                val shifted = dirty shr 15
                G2_2.b(details, modifierDefault, detailsColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer,
                    (shifted and 0xe) or 0x30, 3120, 55288)
                composer.p(true)
                composer.p(true)
                composer.p(true)
                // 6 fixes e.e_2.d's first slot, and (dirty and 0x70) passes track's slot where it
                // already sits.
                e.e_2.d(track, false, onMenuClicked, composer, 6 or (dirty and 0x70) or (shifted and 0x1c00), 2)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = w1.c_2(modifier, track, imageUrl, title, subtitle, details, isPlaying, isSelected, onMenuClicked, changed)
            }
        }

        /**
         * Column with a button, a billing line and FooterLinks. The button comes from
         * PrimaryButton with enabled false and shape null but defaults 6, so it is drawn enabled
         * with the D2.e_2.a(100f) shape, and a tap runs the remembered C1.m(onClick, 6).
         */
        @JvmStatic
        fun SubscribeFooter(modifier: d3.r?, price: String, period: P0.e_2, onClick: yf.a_2, composer: R2.n, changed: Int) {
            composer.V(1898390295)
            // The modifier slot is forced to 6, so modifier is only carried into the stored object
            // after a skip.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(price)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // period is checked through its ordinal, the same value periodSuffix switches on.
                dirty = dirty or (if (composer.e(period.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            }
            val resultModifier: d3.r?
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
                resultModifier = modifier
            } else {
                val modifierDefault = d3.o.a
                val buttonText = u3.c_2.H(2131951617, composer)
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierDefault, 1.0f)
                val colorLocal = O2.K_2.a
                val background = androidx.compose.foundation.a_2.b(fullWidth, (composer.k(colorLocal) as I_2).n, F_2.a)
                val horizontal = 16f
                val padded = w2.e_2.m(androidx.compose.foundation.layout.a_2.l(background, horizontal, 0.0f, horizontal, 0.0f, 10))
                val columnPolicy = w2.w.a(w2.m.g(14f), d3.c_2.n, composer, 54)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = d3.a_2.d(composer, padded)
                val nodeFactory = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnPolicy, C3.j_2.f)
                R2.b_2.q(composer, columnLocalMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnMaterialized, C3.j_2.d)
                composer.T(5004770)
                // The wrapper is rebuilt when onClick's slot equals 2048 or composer.H() returns
                // the marker.
                val invalid = (dirty and 0x1c00) == 2048
                var remembered = composer.H()
                if (invalid || remembered === R2.k_2.a) {
                    remembered = C1.m(onClick, 6)
                    composer.e0(remembered)
                }
                val onButtonClick = remembered as yf.a_2
                composer.p(false)
                PrimaryButton(buttonText, false, null, onButtonClick, composer, 0, 6)
                // The line joins "Billed ", period's string form, " as  ", price and
                // periodSuffix(period). Price "4.99" with ordinal 1 ends in "4.99/week", and an
                // ordinal above 2 throws while the line is built.
                val billing = "Billed " + period + " as  " + price + periodSuffix(period)
                val style = (composer.k(Q2_2.a) as P2_2).h
                G2_2.b(billing, null, (composer.k(colorLocal) as I_2).q, K7.q_2.x(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 3072, 0, 65522)
                // 0 lets FooterLinks skip by itself when composer.x() allows.
                FooterLinks(0, composer)
                composer.p(true)
                resultModifier = modifierDefault
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C1.y_2(resultModifier, price, period, onClick, changed, 1)
            }
        }

        /**
         * Reads the price and period from state.d() and gets a screen model through A0.e_2.c. It
         * registers a remembered Z0.j_2 effect with R2.b_2.f under state, then lays out J1_2.a
         * with three composable sections.
         */
        @JvmStatic
        fun SubscriptionScreen(state: a1.a_2, onAction: yf.c_2, composer: R2.n, changed: Int) {
            composer.V(411293553)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 32 else 16)
            }
            // Two slots, state 0x6 and onAction 0x30; skipped when (dirty and 0x13) equals 18 and
            // composer.x() is true.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                // The cast requires the element lf.m.c0 returns to be an x.b_2; anything else
                // throws ClassCastException.
                val price = (lf.m.c0(state.d().a.a()) as x.b_2).a
                val period = state.d().c
                val screenModel = A0.e_2.c(A0.e_2.a, composer)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val launcher = composer.k(b.a_2.b) as d.a_2
                composer.T(-1633490746)
                // The effect is rebuilt when state's slot equals 4 or composer.g(screenModel)
                // reports true; it captures state and screenModel with a null third argument.
                val invalid = ((dirty and 0xe) == 4) or composer.g(screenModel)
                var remembered = composer.H()
                if (invalid || remembered === R2.k_2.a) {
                    remembered = Z0.j_2(state, screenModel, null)
                    composer.e0(remembered)
                }
                val effect = remembered as yf.e_2<*, *, *>
                composer.p(false)
                R2.b_2.f(composer, state, effect)
                // The first section gets screenModel through G_2, the second a D1.e_2 capturing
                // price, period, the Context, onAction and launcher, and the last gets state and
                // onAction through C1.t_2.
                J1_2.a(null, Z2.j_2.d(-373615827, G_2(screenModel, 2), composer),
                    Z2.j_2.d(2111447884, D1.e_2(price, period, context, onAction, launcher, 4), composer), null, null, 0, 0L, 0L, null,
                    Z2.j_2.d(-1447700542, C1.t_2(state, onAction, 1), composer), composer, 805306800, 505)
            }
            val scope = composer.r()
            if (scope != null) {
                // B0.a_2 with final 27 receives changed as passed in.
                scope.d = B0.a_2(state, onAction, changed, 27)
            }
        }
    }

    /**
     * Takes a String value on top of the Context, jd.d_2, Ic.b_2 and Y7.w that
     * startSubscriptionFlow also receives; o gives no body, so every concrete subclass supplies
     * one.
     */
    abstract fun setWebViewsHelper(context: Context, value: String, params: jd.d_2, callback: Ic.b_2, listener: Y7.w)

    /**
     * Same parameters as setWebViewsHelper without the String; every concrete subclass must
     * implement it.
     */
    abstract fun startSubscriptionFlow(context: Context, params: jd.d_2, callback: Ic.b_2, listener: Y7.w)
}
