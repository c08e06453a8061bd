/*
 * Static helpers in one companion object, grouped around a few separate jobs. Stack-frame checks
 * test class-name prefixes. A small JSON file cache lives in an "instrument" folder under the app
 * cache, alongside a helper that posts collected JSON. Other helpers fill an autofill
 * ViewStructure from a semantics node's configuration, fill unset text-style fields with defaults,
 * and draw Compose UI for a prompt editor and a dialog host. Every cache helper finds its folder
 * through getInstrumentCacheDir on each call, and readCachedJson calls deleteCachedFile when an
 * entry cannot be read or parsed. promptInput composes the inspiration button, loading indicator,
 * clear button and error message functions, and dialogHost hands its visible list to
 * populateVisibleList; the rest are small standalone conversions.
 */
package app.parcel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcelable
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.EditText
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.versionedparcelable.ParcelImpl
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class CacheReader {

    companion object {

        /**
         * isFacebookStackFrame - 检查栈帧是否属于 Facebook/Meta 包
         */
        @JvmStatic
        fun isFacebookStackFrame(element: StackTraceElement): Boolean {
            // Case-sensitive prefix test on the frame's class name only; method and file are
            // ignored, so any class whose name begins with either prefix counts, nested packages
            // included.
            return element.className.startsWith("com.facebook", false) ||
                    element.className.startsWith("com.meta", false)
        }

        /**
         * 辅助方法: 检查线程栈是否包含非点击事件的 Facebook 帧
         */
        @JvmStatic
        fun hasNonClickFacebookFrame(thread: Thread): Boolean {
            // Reads the target thread's current stack as a snapshot, so the answer can differ
            // between calls while that thread runs. The scan returns on the first frame that
            // counts, so frame order only decides which frame settles the result.
            val elements = thread.stackTrace
            if (elements != null) {
                for (frame in elements) {
                    // Frames outside both prefixes never decide the answer.
                    if (!isFacebookStackFrame(frame)) continue
                    // Any matching frame outside the two appevents subpackages counts at once,
                    // whatever its method.
                    if (!frame.className.startsWith("com.facebook.appevents.codeless", false) &&
                        !frame.className.startsWith("com.facebook.appevents.suggestedevents", false)
                    ) {
                        return true
                    }
                    // codeless / suggestedevents 帧只在点击和触摸回调之外才算
                    if (frame.methodName.startsWith("onClick", false) ||
                        frame.methodName.startsWith("onItemClick", false) ||
                        frame.methodName.startsWith("onTouch", false)
                    ) {
                        // Callback frames are skipped rather than returning false, so a later
                        // non-callback frame in the same stack can still make the result true.
                        // These are prefix tests, so names such as onClickImpl or onTouchEvent
                        // also count as callbacks.
                        continue
                    }
                    // Example: a frame in com.facebook.appevents.codeless with method run reaches
                    // here and yields true, while the same class's onClick would have been skipped
                    // by the continue above.
                    return true
                }
            }
            // Reached for a null or empty stack, a stack with no frames under either prefix, or
            // one whose only such frames are click or touch callbacks in the two appevents
            // subpackages.
            return false
        }

        /**
         * wrapSerializable - 若尚未包装，则按是否可序列化包装为 q_2 或 s_2
         */
        @JvmStatic
        fun <T> wrapSerializable(delegate: Pa.p_2<T>): Pa.p_2<T> {
            // Already-wrapped delegates come back unchanged, so repeated calls never nest one
            // wrapper inside another.
            if (delegate !is Pa.s_2<*> && delegate !is Pa.q_2<*>) {
                // The choice follows the delegate object itself, not its type argument: a
                // Serializable delegate goes into q_2, anything else into s_2.
                return if (delegate is Serializable) Pa.q_2(delegate) else Pa.s_2(delegate)
            }
            return delegate
        }

        /**
         * fillAutofillNode - 填充自动填充 ViewStructure 节点
         */
        @JvmStatic
        fun fillAutofillNode(
            structure: ViewStructure,
            node: C3.J_2,
            id: AutofillId,
            packageName: String?,
            autofillManager: L3.a_2
        ) {
            // Starts as 1 and is only narrowed at the type decision further down. The other locals
            // stay null or false unless a matching key appears in the node's own configuration.
            var autofillType: Int? = 1
            var contentDataType: e3.d_2? = null
            var isEditable = false
            var toggleableState: M3.a_2? = null
            var contentType: e3.l? = null
            var selected: Boolean? = null
            var role: K3.g_2? = null
            var isPassword = false
            var maxTextLength: Int? = null
            var editableText: N3.g_2? = null

            // === 遍历 configuration ===
            val config = node.w()
            // The property map is read straight from its backing arrays. metadata holds one long
            // per group of eight slots, one byte per slot, and keys and values are parallel arrays
            // indexed by group*8 + slot.
            val props = config?.a
            if (props != null) {
                val keys = props.b
                val values = props.c
                val metadata = props.a
                // lastIndex is the final group visited, two less than the metadata length.
                // Example: 3 metadata longs give lastIndex 1, so groups 0 and 1 are scanned; with
                // fewer than two longs it is negative and the scan is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // -0x7f7f7f7f7f7f7f80L == 0x8080808080808080L: 跳过没有已占用槽位的组
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Eight slots for every group before lastIndex and seven for the last
                            // one. With lastIndex 2 and groupIndex 0, 0-2 = -2, inv gives 1 and
                            // ushr 31 gives 0, so 8; at groupIndex 2 the difference is 0, inv
                            // gives -1 and ushr 31 gives 1, so 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                // Only the lowest byte is examined. A value below 128, top bit
                                // clear, means the slot's key and value are read; any other byte
                                // is passed over.
                                if ((slots and 0xffL) < 128L) {
                                    // Example: group 2, slot 3 reads keys[19] and values[19].
                                    val index = (groupIndex shl 3) + slotIndex
                                    val key = keys[index]
                                    val value = values[index]
                                    // Each recognised key either records a value for the decisions
                                    // after the scan or writes straight to the structure. Keys not
                                    // listed are ignored, and a value of the wrong type fails its
                                    // cast with ClassCastException.
                                    when (key) {
                                        K3.q_2.q -> contentDataType = value as e3.d_2
                                        K3.q_2.a -> {
                                            @Suppress("UNCHECKED_CAST")
                                            val description = (value as List<String>).firstOrNull()
                                            if (description != null) {
                                                structure.setContentDescription(description)
                                            }
                                        }
                                        K3.q_2.p -> contentType = value as e3.l
                                        K3.q_2.D -> editableText = value as N3.g_2
                                        K3.q_2.k -> structure.setFocused(value as Boolean)
                                        K3.q_2.M -> maxTextLength = value as Int
                                        // Presence of this key alone sets the flag and its value
                                        // is not read. The same holds for the four K3.i keys
                                        // below.
                                        K3.q_2.I -> isPassword = true
                                        K3.q_2.w -> role = value as K3.g_2
                                        K3.q_2.G -> selected = value as Boolean
                                        K3.q_2.H -> toggleableState = value as M3.a_2
                                        K3.i.b -> structure.setClickable(true)
                                        K3.i.c -> structure.setLongClickable(true)
                                        K3.i.v -> structure.setFocusable(true)
                                        K3.i.j -> isEditable = true
                                    }
                                }
                                // Moves the next slot's byte into the low position tested above.
                                slots = slots shr 8
                            }
                            // A short group can only be the last one, so the scan ends here. Full
                            // groups go on to the lastIndex check instead.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
            }

            // 合并子节点的语义配置
            var mergedConfig = node.w()
            if (mergedConfig != null && mergedConfig.c && !mergedConfig.d) {
                // Works on the copy returned by c(), so merging children does not alter the node's
                // own configuration object.
                mergedConfig = mergedConfig.c()
                // Explicit stack seeded with the node's children and sized from the child list's
                // a.c. Popping from the end makes the walk depth-first.
                val stack = m2.F_2<Any?>((node.o() as T2.b_2<*>).a.c)
                stack.b(node.o())
                while (stack.h()) {
                    // Removes the top element, at index b-1.
                    val child = stack.j(stack.b - 1) as C3.J_2
                    val childConfig = child.w()
                    // Children whose configuration is null or has c set are neither merged nor
                    // descended into, so their whole subtrees contribute nothing.
                    if (childConfig != null && !childConfig.c) {
                        mergedConfig.f(childConfig)
                        // A merged child with d set stops the descent below it, though its own
                        // properties were already merged.
                        if (!childConfig.d) {
                            stack.b(child.o())
                        }
                    }
                }
            }
            // Only two keys are read from the merged view, so properties gathered from children
            // reach the structure only through the enabled flag and the text list.
            var textList: List<N3.g_2>? = null
            if (mergedConfig != null) {
                val mergedProps = mergedConfig.a
                if (mergedProps != null) {
                    val keys = mergedProps.b
                    val values = mergedProps.c
                    val metadata = mergedProps.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (groupIndex shl 3) + slotIndex
                                        val key = keys[index]
                                        val value = values[index]
                                        when (key) {
                                            K3.q_2.i -> structure.setEnabled(false)
                                            K3.q_2.z -> {
                                                @Suppress("UNCHECKED_CAST")
                                                textList = value as List<N3.g_2>
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
            }

            // The virtual id is node.b, replaced by -1 when node.u() is null. Example: node.b 42
            // with a non-null u() gives 42; the same node with u() null gives -1.
            var semanticsId: Int? = node.b
            if (node.u() == null) {
                semanticsId = null
            }
            val virtualId = semanticsId ?: -1
            structure.setAutofillId(id, virtualId)
            // Passes the package name; the type and entry names are null.
            structure.setId(virtualId, packageName, null, null)

            // 1: AUTOFILL_TYPE_TEXT, 2: AUTOFILL_TYPE_TOGGLE
            if (contentDataType == null && !isEditable) {
                autofillType = if (toggleableState != null) 2 else null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType)
            }

            if (contentType != null) {
                // Hints come from K7.q_2.u applied to the content type; a null result leaves hints
                // unset.
                val hints = K7.q_2.u(contentType)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }
            // Passes node.b, together with an F6.b_2 built from the structure and 2, to
            // autofillManager.a.r.
            autofillManager.a.r(node.b, F6.b_2(structure, 2))

            if (selected != null) {
                structure.setSelected(selected)
            }
            // A toggleable state wins over selected. Checked is true only for M3.a_2.On, so every
            // other state is reported unchecked.
            if (toggleableState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleableState == M3.a_2.On)
            } else if (selected != null && (role == null || !K3.g_2.a(role.a, 4))) {
                // Selected drives checked only when there is no role or K3.g_2.a(role.a, 4) is
                // false. Otherwise it is reported through setSelected alone.
                structure.setCheckable(true)
                structure.setChecked(selected)
            }

            // The sensitivity test looks for the first hint produced for e3.k_2.b among the
            // content type's hints, using list membership.
            val passwordHint = K7.q_2.u(e3.k_2.b).first()
            val contentHints = if (contentType != null) K7.q_2.u(contentType) else null
            val hasPasswordHint = contentHints != null && contentHints.contains(passwordHint)
            // Either the key seen in the first scan or a matching hint marks the data sensitive.
            // The same flag later sets input type 129 for editable nodes.
            val isSensitive = isPassword || hasPasswordHint
            if (isSensitive) {
                structure.setDataIsSensitive(true)
            }

            // View.VISIBLE / View.INVISIBLE
            structure.setVisibility(if (!(node.F.d as C3.n0_2).Y0()) 0 else 4)

            // Each item's b is followed by a newline, so the text always ends with one: items "Hi"
            // and "there" give "Hi\nthere\n". An empty list yields an empty string and still sets
            // the TextView class name.
            if (textList != null) {
                val size = textList.size
                var text = ""
                for (index in 0 until size) {
                    val item = textList[index]
                    text = text + item.b + '\n'
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }

            // Role class names apply only to nodes whose child list is empty, and they replace the
            // TextView name set above.
            if ((node.o() as T2.b_2<*>).isEmpty() && role != null) {
                val roleClassName = D3.X_2.r(role.a)
                if (roleClassName != null) {
                    structure.setClassName(roleClassName)
                }
            }

            // Set last, so for editable nodes this name overrides both the TextView and the role
            // names.
            if (isEditable) {
                structure.setClassName("android.widget.EditText")
                // setMaxTextLength exists only from API 28, hence the guard; older devices get no
                // limit on the structure.
                if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                    structure.setMaxTextLength(maxTextLength)
                }
                if (editableText != null) {
                    // The autofill value is the editable text's b string.
                    structure.setAutofillValue(AutofillValue.forText(editableText.b))
                }
                if (isSensitive) {
                    // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                    structure.setInputType(129)
                }
            }
        }

        /**
         * readCachedJson - 读取缓存的 JSON 文件，失败时删除该文件
         */
        @JvmStatic
        fun readCachedJson(key: String?): JSONObject? {
            // Returns null when the cache directory cannot be obtained; nothing is read or deleted
            // then.
            val dir = getInstrumentCacheDir()
            if (dir != null) {
                val file = File(dir, key)
                // Any failure while reading or parsing, a missing file included, removes the entry
                // through deleteCachedFile, so damaged content is not parsed again. The caller
                // sees null either way.
                return try {
                    val content = com.facebook.internal.J_2.M(FileInputStream(file))
                    JSONObject(content)
                } catch (ex: Exception) {
                    deleteCachedFile(key)
                    null
                }
            }
            return null
        }

        /**
         * resolveTextStyle - 解析文本样式，为未指定的属性填入默认值
         */
        @JvmStatic
        fun resolveTextStyle(style: N3.M_2, layoutDirection: a4.m): N3.M_2 {
            // Builds a new style in which each unset span and paragraph field gets a default and
            // each set field is kept. style.c is copied as is.
            val spanStyle = style.a
            val foreground = spanStyle.a
            // A foreground equal to Y3.n.a is replaced by the result of invoking N3.E_2.e.
            val resolvedForeground = if (foreground == Y3.n.a) N3.E_2.e.invoke() as Y3.p_2 else foreground
            val fontSizeValue = spanStyle.b
            // Packed values whose bits 32 to 39 are all zero fall back to N3.F_2.a. Example:
            // 0x100000000 has bit 32 set and is kept, while 0 is replaced.
            val fontSize = if ((fontSizeValue and 0xff00000000L) == 0L) N3.F_2.a else fontSizeValue
            val fontWeight = spanStyle.c ?: R3.y_2.f
            // Missing style and synthesis objects become 0 and 65535 before wrapping; missing
            // family and feature settings become R3.o.a and the empty string.
            val fontStyle = R3.u_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = R3.v_2(spanStyle.e?.a ?: 65535)
            val fontFamily = spanStyle.f ?: R3.o.a
            val fontFeatureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            // Same bits 32 to 39 test as the font size, with N3.F_2.b as the fallback.
            if ((letterSpacing and 0xff00000000L) == 0L) {
                letterSpacing = N3.F_2.b
            }
            val baselineShift = Y3.a_2(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: Y3.q_2.c
            // Without an explicit list, the platform's default LocaleList is converted using a
            // cache shared through U3.c_2.a.
            var localeList: U3.b_2? = spanStyle.k
            if (localeList == null) {
                val localeCache = U3.c_2.a
                val platformLocales = LocaleList.getDefault()
                // The cache's a and b fields are read and written under one lock on its c field,
                // so two threads cannot store a mismatched pair.
                synchronized(localeCache.c as Cb.f_2) {
                    localeList = localeCache.b as U3.b_2?
                    if (localeList == null || platformLocales !== localeCache.a as LocaleList?) {
                        // Rebuilds when nothing is cached or the default list is a different
                        // instance from the cached one. The comparison is by reference, so an
                        // equal but new LocaleList still triggers a rebuild; locales keep the
                        // platform order.
                        val size = platformLocales.size()
                        val locales = ArrayList<U3.a_2>(size)
                        for (index in 0 until size) {
                            val locale = platformLocales.get(index)
                            locales.add(U3.a_2(locale))
                        }
                        localeList = U3.b_2(locales)
                        // Stores the source list and its conversion together, so a later call
                        // seeing the same instance reuses the conversion.
                        localeCache.a = platformLocales
                        localeCache.b = localeList
                    }
                }
            }
            val backgroundValue = spanStyle.l
            // 16L is the value the color code in promptInput treats as unspecified; here it is
            // replaced by N3.F_2.c.
            val background = if (backgroundValue == 16L) N3.F_2.c else backgroundValue
            val decoration = spanStyle.m_2 ?: Y3.l.b
            val shadow = spanStyle.n_2 ?: k3.I_2.d
            val drawStyle = spanStyle.p ?: m3.g_2.a
            val platformSpanStyle = spanStyle.o_2
            val resolvedSpanStyle = N3.D_2(
                resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
                background, decoration, shadow, platformSpanStyle, drawStyle
            )

            val paragraphStyle = style.b
            // Int.MIN_VALUE counts as unset and becomes 5.
            val textAlign = if (Y3.k_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            var textDirection = paragraphStyle.b
            // Directions 3 and Int.MIN_VALUE are resolved from the layout direction. Ordinal 0
            // maps them to 4 and 1, ordinal 1 maps them to 5 and 2, and any other ordinal throws
            // NoWhenBranchMatchedException; every other direction passes through.
            if (Y3.m.a(textDirection, 3)) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (Y3.m.a(textDirection, Int.MIN_VALUE)) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val lineHeightValue = paragraphStyle.c
            // Line height uses the same bits 32 to 39 test, falling back to N3.v_2.a.
            val lineHeight = if ((lineHeightValue and 0xff00000000L) == 0L) N3.v_2.a else lineHeightValue
            val textIndent = paragraphStyle.d ?: Y3.r.c
            val lineBreakValue = paragraphStyle.g
            // A line break of 0 and hyphens of Int.MIN_VALUE count as unset and get Y3.e_2.b and
            // 1.
            val lineBreak = if (lineBreakValue == 0) Y3.e_2.b else lineBreakValue
            val hyphensValue = paragraphStyle.h
            val hyphens = if (Y3.d_2.a(hyphensValue, Int.MIN_VALUE)) 1 else hyphensValue
            val textMotion = paragraphStyle.i ?: Y3.t_2.c
            val platformParagraphStyle = paragraphStyle.e
            val lineHeightStyle = paragraphStyle.f
            val resolvedParagraphStyle = N3.u_2(
                textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle,
                lineHeightStyle, lineBreak, hyphens, textMotion
            )
            return N3.M_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        /**
         * postInstrumentData - 将仪器化数据上报到服务器
         */
        @JvmStatic
        fun postInstrumentData(key: String?, data: JSONArray, callback: com.facebook.r?) {
            // An empty array sends nothing and never invokes the callback.
            if (data.length() == 0) return

            val payload = JSONObject()
            try {
                // The array goes in as one JSON string under key, not as a nested array.
                payload.put(key, data.toString())
                // Extra parameters from J_2.o() are copied after the data, so one named like key
                // replaces the data.
                val extraParams = com.facebook.internal.J_2.o()
                if (extraParams != null) {
                    val keys = extraParams.keys()
                    while (keys.hasNext()) {
                        val name = keys.next()
                        payload.put(name, extraParams.get(name))
                    }
                }
            } catch (ex: JSONException) {
                // A JSON failure while building the payload drops the report silently, and the
                // callback is not called.
                return
            }

            // The endpoint is the base string from com.facebook.n.b() followed by /instruments.
            val endpoint = String.format("%s/instruments", com.facebook.n.b())
            // Builds the request from a null first argument, the endpoint, the payload and the
            // callback, then calls d() on it.
            Ba.e_2.H(null, endpoint, payload, callback).d()
        }

        /**
         * toImmutableList - 可变列表转不可变列表
         */
        @JvmStatic
        fun <T> toImmutableList(list: ArrayList<T>): List<T> {
            // Sizes 0 and 1 use the compact shared forms. Larger lists are copied before wrapping,
            // so later changes to the argument list do not show through the result.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * toImmutableMap - 可变 Map 转不可变 Map
         */
        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
            // Same scheme as toImmutableList. The LinkedHashMap copy keeps the source's iteration
            // order, and the one-entry case reads its entry through entries.first().
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }

                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * 标量映射订阅 - 对 publisher 进行映射并订阅
         */
        @JvmStatic
        fun subscribeScalarFlatMap(source: Yg.a_2<Any?>, subscriber: Ne.f_2<Any?>, mapper: Re.c_2<Any?, Any?>): Boolean {
            // Returns false only here: a source that is not Callable is left for the caller to
            // handle. Every other path returns true after the subscriber has been dealt with.
            if (source !is Callable<*>) return false

            val value: Any?
            try {
                // The source's value is taken synchronously. A throw goes to e.a_2.o0 and is then
                // delivered together with the subscriber through ef.d_2.b.
                value = source.call()
            } catch (ex: Throwable) {
                e.a_2.o0(ex)
                ef.d_2.b(ex, subscriber)
                return true
            }
            if (value == null) {
                // A null value is passed to ef.d_2.a with the subscriber, and the mapper is never
                // called.
                ef.d_2.a(subscriber)
                return true
            }
            val inner: Yg.a_2<Any?>
            try {
                val mapped = mapper.apply_2(value)
                // A null publisher from the mapper fails this check and takes the same error path
                // as a throwing mapper.
                Te.a_2.a(mapped, "The mapper returned a null Publisher")
                @Suppress("UNCHECKED_CAST")
                inner = mapped as Yg.a_2<Any?>
            } catch (ex: Throwable) {
                e.a_2.o0(ex)
                ef.d_2.b(ex, subscriber)
                return true
            }
            // When the mapped publisher is itself Callable, its value is read now and handed to
            // the subscriber wrapped in ef.e_2, with null again going to ef.d_2.a. Otherwise the
            // subscriber is passed to inner.a.
            if (inner is Callable<*>) {
                val innerValue: Any?
                try {
                    innerValue = inner.call()
                } catch (ex: Throwable) {
                    e.a_2.o0(ex)
                    ef.d_2.b(ex, subscriber)
                    return true
                }
                if (innerValue == null) {
                    ef.d_2.a(subscriber)
                    return true
                }
                subscriber.e(ef.e_2(subscriber, innerValue))
            } else {
                inner.a(subscriber)
            }
            return true
        }

        /**
         * traverseSemanticsTree - 遍历语义树，回调每个可滚动的可见节点
         */
        @JvmStatic
        fun traverseSemanticsTree(node: K3.n, depth: Int, onScrollable: J3.j_2) {
            // Depth-first walk over an explicit stack of capacity 16. Each pass of the outer loop
            // pushes one child list at the end, and the inner loop pops from the end.
            val stack = T2.e_2(arrayOfNulls<K3.n>(16))
            // The same three false flags are used for every child list fetched in this walk.
            var childIter = node.g(false, false, false)
            while (true) {
                stack.d(stack.c, childIter)
                while (true) {
                    var size = stack.c
                    // An empty stack ends the walk.
                    if (size == 0) return
                    size--
                    val child = stack.k(size) as K3.n
                    // Nodes for which D3.X_2.j returns true are dropped together with their
                    // subtrees, and so are nodes carrying K3.q_2.i.
                    if (!D3.X_2.j(child)) {
                        val childConfig = child.d
                        val childProps = childConfig.a
                        if (childProps.c(K3.q_2.i)) {
                            continue
                        }
                        // A node reaching this point without a coordinator aborts the whole walk
                        // with an exception.
                        val coordinator = child.c()
                            ?: throw d9.r.g("Expected semantics node to have a coordinator.")
                        val bounds = Cg.b_2.C(A3.g0_2.e(coordinator))
                        // Only bounds with positive extent in both directions pass, so zero-area
                        // nodes and everything below them are skipped. Example: bounds (0, 0, 100,
                        // 0) fail the second test.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollBy = childConfig.a.g(K3.i.e) as Function2<*, *, *>?
                            val scrollAxis = childProps.g(K3.q_2.t) as K3.h_2?
                            if (scrollBy != null && scrollAxis != null &&
                                ((scrollAxis.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                            ) {
                                // Reported nodes carry a scroll action, a scroll axis, and a value
                                // above zero from the axis's b function. Depth counts only
                                // reported ancestors: from depth 0 a reported node gets 1, and a
                                // scrollable node inside it is reported at 2 by the recursive
                                // call, which walks the subtree with its own stack.
                                val childDepth = depth + 1
                                onScrollable.invoke(J3.k_2(child, childDepth, bounds, coordinator))
                                traverseSemanticsTree(child, childDepth, onScrollable)
                                // The reported node's children are handled by the recursion, not
                                // pushed here.
                                continue
                            }
                            // Visible nodes that are not scrollable are not reported, but their
                            // children are pushed by the outer loop with depth unchanged.
                            childIter = child.g(false, false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * writeCachedFile - 写入/更新缓存文件
         */
        @JvmStatic
        fun writeCachedFile(key: String?, value: String?) {
            val dir = getInstrumentCacheDir()
            // A null key or value, or no cache directory, makes the call a no-op.
            if (dir == null || key == null || value == null) return
            val file = File(dir, key)
            try {
                // Opens without append, so an existing entry is replaced. use closes the stream,
                // and failures are swallowed, leaving whatever was already written.
                val fos = FileOutputStream(file)
                fos.use { it.write(value.toByteArray(Charsets.UTF_8)) }
            } catch (ignored: Exception) {
            }
        }

        /**
         * clearPromptButton - 清空输入的图标按钮
         */
        @JvmStatic
        fun clearPromptButton(onClick: () -> Unit, composer: R2.n, changed: Int) {
            composer.V(272288181)
            // When bits 1 and 2 of changed are clear, composer.i(onClick) adds 4 if true or 2 if
            // false. Example: changed 0 with i false gives 2, so the branch depends on
            // composer.x(); with i true dirty is 4 and the icon is always emitted.
            val dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                // The icon arguments come from the two resource ids; the modifier gets 20f and
                // onClick through bh.k_2.t.
                O2.i0_2.a(
                    r9.a_2.H(2131231125, composer, 0), u3.c_2.H(2131951706, composer),
                    bh.k_2.t(androidx.compose.foundation.layout.c_2.j(d3.o.a, 20f), onClick), 0L, composer, 0, 8
                )
            }
            // When composer.r() returns a scope, its d field gets a C1.k_2 built from the original
            // changed value and onClick, not from dirty.
            val scope = composer.r()
            if (scope != null) {
                scope.d = C1.k_2(changed, 3, onClick)
            }
        }

        /**
         * dialogHost - 显示导航返回栈中的对话框目的地
         */
        @JvmStatic
        fun dialogHost(dialogNavigator: n6.o, composer: R2.n, changed: Int) {
            composer.V(294589392)
            // Same flag scheme as clearPromptButton, applied to the navigator.
            val dirty = if ((changed and 6) == 0) (if (composer.i(dialogNavigator)) 4 else 2) or changed else changed
            if ((dirty and 3) != 2 || !composer.x()) {
                val saveableStateHolder = r9.a_2.S(composer)
                val backStackState = androidx.compose.runtime.d_2.b(dialogNavigator.b().e, composer)
                @Suppress("UNCHECKED_CAST")
                val backStack = backStackState.value as List<m6.k_2>
                // In preview mode every back stack entry is kept as visible, regardless of
                // lifecycle state.
                val inPreview = composer.k(D3.P0_2.a) as Boolean
                val changedBackStack = composer.g(backStack)
                var remembered = composer.H()
                val empty = R2.k_2.a
                // The visible list is rebuilt from scratch when composer.g(backStack) is true or
                // nothing is stored yet. Otherwise the list stored on an earlier pass is reused
                // and left to populateVisibleList.
                if (changedBackStack || remembered === empty) {
                    val list = b3.p_2<m6.k_2>()
                    remembered = list
                    val started = ArrayList<m6.k_2>()
                    for (entry in backStack) {
                        // Keeps entries whose lifecycle state compares at or above STARTED in the
                        // state order.
                        if (inPreview || entry.h.j.d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                            started.add(entry)
                        }
                    }
                    list.addAll(started)
                    composer.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val visibleList = remembered as b3.p_2<m6.k_2>
                @Suppress("UNCHECKED_CAST")
                populateVisibleList(visibleList, backStackState.value as Collection<m6.k_2>, composer, 0)
                val transitionsState = androidx.compose.runtime.d_2.b(dialogNavigator.b().f, composer)
                var disposed = composer.H()
                // The set of dialogs to dispose is created once and kept across passes, with no
                // input keys.
                if (disposed === empty) {
                    disposed = b3.p_2<m6.k_2>()
                    composer.e0(disposed)
                }
                @Suppress("UNCHECKED_CAST")
                val dialogsToDispose = disposed as b3.p_2<m6.k_2>
                composer.T(-367418626)
                val iterator = visibleList.listIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val destination = entry.b as n6.n
                    // Each entry gets its own dismiss callback, rebuilt when composer.i returns
                    // true for the navigator or the entry.
                    val changedEntry = composer.i(dialogNavigator) or composer.i(entry)
                    var onDismiss = composer.H()
                    if (changedEntry || onDismiss === empty) {
                        onDismiss = C1.s_2(dialogNavigator, entry, 25)
                        composer.e0(onDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismissRequest = onDismiss as () -> Unit
                    // Content is built from the entry, navigator, saveable state holder, dispose
                    // set and destination, and destination.g is passed alongside it to Og.c_2.a.
                    val content = Z2.j_2.d(
                        1129586364,
                        D1.e_2(entry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination, 7),
                        composer
                    )
                    Og.c_2.a(onDismissRequest, destination.g, content, composer, 384, 0)
                }
                composer.p(false)
                val transitioning = transitionsState.value as Set<*>
                // The effect over the transitioning set is rebuilt when composer.g on the state
                // object or composer.i on the navigator returns true. It is passed with the set
                // and the dispose set to R2.b_2.g.
                val changedTransitions = composer.g(transitionsState) or composer.i(dialogNavigator)
                var effect = composer.H()
                if (changedTransitions || effect === empty) {
                    effect = n6.m(transitionsState, dialogNavigator, dialogsToDispose, null)
                    composer.e0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                R2.b_2.g(transitioning, dialogsToDispose, effect as Function2<Any?, Any?, Any?>, composer)
            } else {
                composer.N()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = S0.q_2(dialogNavigator, changed, 5)
            }
        }

        /**
         * promptErrorMessage - 显示输入错误信息，"Community Guidelines" 作为链接
         */
        @JvmStatic
        fun promptErrorMessage(error: S0.o, composer: R2.n, changed: Int) {
            composer.V(-501092943)
            // Bit 3 of changed selects composer.i instead of composer.g for the comparison;
            // otherwise the 4-or-2 scheme matches the other functions.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(error) else composer.i(error)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val modifier = d3.o.a
                w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
                val message = error.message
                val context = composer.k(LocalContext) as Context
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val annotations = ArrayList<N3.c_2<*>>()
                ArrayList<Any?>()
                // Only the first occurrence gets annotations; a message without the phrase is
                // shown as plain text.
                val start = message.indexOf("Community Guidelines")
                builder.append(message)
                if (start >= 0) {
                    val linkStyle = N3.D_2(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Y3.l.c, null, 61439
                    )
                    // "Community Guidelines" 的长度为 20
                    val end = start + 20
                    // Two annotations share one range: a style with decoration Y3.l.c and a string
                    // annotation tagged "URL". Example: for "See Community Guidelines" start is 4,
                    // so both cover 4 until 24.
                    annotations.add(N3.c_2(linkStyle, start, end, 8))
                    annotations.add(
                        N3.c_2(
                            N3.G_2("https://docs.google.com/document/d/DOCUMENT_ID/edit?tab=t.0"),
                            start, end, "URL"
                        )
                    )
                }
                val text = builder.toString()
                val ranges = ArrayList<Any?>(annotations.size)
                val count = annotations.size
                for (index in 0 until count) {
                    // Each annotation's range is produced by its a method, given the full text
                    // length.
                    ranges.add(annotations[index].a(builder.length))
                }
                val annotatedText = N3.g_2(text, ranges)
                val rowMeasurePolicy = w2.k0_2.a(w2.m.g(4f), d3.c_2.j, composer, 54)
                val keyHash = composer.P
                val localMap = composer.m()
                val rowModifier = d3.a_2.d(composer, modifier)
                val constructor = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, rowMeasurePolicy, C3.j_2.f)
                R2.b_2.q(composer, localMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != keyHash) {
                    s6.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                R2.b_2.q(composer, rowModifier, C3.j_2.d)
                val icon = r9.a_2.H(2131231147, composer, 0)
                val colorSchemeLocal = O2.K_2.a
                // The leading icon gets an empty description and color w of the color scheme.
                O2.i0_2.a(icon, "", null, (composer.k(colorSchemeLocal) as O2.I_2).w, composer, 48, 4)
                val textModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 3f, 0.0f, 0.0f, 13)
                val baseStyle = (composer.k(O2.Q2_2.a) as O2.P2_2).n
                val textColor: Long
                // S0.n errors take color s, and every other error type takes w.
                if (error is S0.n) {
                    composer.T(424724253)
                    textColor = (composer.k(colorSchemeLocal) as O2.I_2).s
                } else {
                    composer.T(424725778)
                    textColor = (composer.k(colorSchemeLocal) as O2.I_2).w
                }
                composer.p(false)
                val textStyle = N3.M_2.a(baseStyle, textColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                composer.T(-1633490746)
                // The click handler is rebuilt when composer.g on the annotated text or composer.i
                // on the context returns true. It receives an Int from the text component.
                val changedText = composer.g(annotatedText) or composer.i(context)
                var onTextClick = composer.H()
                if (changedText || onTextClick === R2.k_2.a) {
                    onTextClick = F1.a_2(annotatedText, context, 2)
                    composer.e0(onTextClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = onTextClick as (Int) -> Unit
                composer.p(false)
                E2.f0_2.e(annotatedText, textModifier, textStyle, false, 0, 0, null, onClick, composer, 48)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = S0.q_2(error, changed, 0)
            }
        }

        /**
         * inspirationButton - “灵感”胶囊按钮
         */
        @JvmStatic
        fun inspirationButton(onClick: () -> Unit, composer: R2.n, changed: Int) {
            val columnScope = w2.y_2.a
            composer.V(2079537227)
            // The first flag slot tracks the fixed columnScope value. The second tracks onClick in
            // bits 4 and 5, as 32 or 16.
            var dirty = if ((changed and 6) == 0) (if (composer.g(columnScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            // 0x13 keeps bit 0 and each parameter's 2-bit. Equality with 18 (2 + 16) means both
            // parameters got 2 and bit 0 is clear.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val modifier = d3.o.a
                val alignElement = HorizontalAlignElement(d3.c_2.o)
                val padding = 12f
                // From the innermost call out, the modifier chain gets the 12f padding values,
                // then 107f and 32f, then the shape from D2.e_2.a(100), then the scheme's G color
                // as background.
                val background = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.k(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.l(alignElement, 0.0f, 0.0f, padding, padding, 3),
                                107f
                            ), 32f
                        ), D2.e_2.a(100)
                    ),
                    (composer.k(O2.K_2.a) as O2.I_2).G, k3.F_2.a
                )
                composer.T(5004770)
                // True only when the onClick slot, bits 4 to 6, equals 32, the value set when
                // composer.i(onClick) returned true; only then is the stored handler replaced.
                val changedOnClick = (dirty and 0x70) == 32
                var clickHandler = composer.H()
                if (changedOnClick || clickHandler === R2.k_2.a) {
                    clickHandler = C1.m(onClick, 2)
                    composer.e0(clickHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = clickHandler as () -> Unit
                composer.p(false)
                val clickable = bh.k_2.t(background, onButtonClick)
                val rowMeasurePolicy = w2.k0_2.a(w2.m.e, d3.c_2.k, composer, 54)
                val keyHash = composer.P
                val localMap = composer.m()
                val rowModifier = d3.a_2.d(composer, clickable)
                val constructor = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, rowMeasurePolicy, C3.j_2.f)
                R2.b_2.q(composer, localMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != keyHash) {
                    s6.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                R2.b_2.q(composer, rowModifier, C3.j_2.d)
                O2.i0_2.a(r9.a_2.H(2131231149, composer, 0), "inspiration ic", null, 0L, composer, 48, 12)
                w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6f))
                val label = u3.c_2.H(2131951924, composer)
                val fontWeight = R3.y_2.f
                // Label style: weight R3.y_2.f, family from r9.a_2.a(2131296259), and sizes 12, 18
                // and 0 through K7.q_2.x.
                val fontFamily = nb.u0_2.a(r9.a_2.a(2131296259))
                val fontSize = K7.q_2.x(12)
                val lineHeight = K7.q_2.x(18)
                val letterSpacing = K7.q_2.x(0)
                O2.G2_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    N3.M_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977),
                    composer, 0, 0, 65534
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // Stores a C1.k_2 with tag 4, the original changed value and onClick in the scope.
                scope.d = C1.k_2(changed, 4, onClick)
            }
        }

        /**
         * loadingIndicator - 居中的圆形加载指示器
         */
        @JvmStatic
        fun loadingIndicator(changed: Int, composer: R2.n) {
            val columnScope = w2.y_2.a
            composer.V(-1219317600)
            // Takes changed before the composer, unlike the other UI functions. The only flag slot
            // tracks the fixed columnScope value.
            val dirty = if ((changed and 6) == 0) (if (composer.g(columnScope)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val modifier = d3.o.a
                // The outer box gets 44f; the indicator inside gets 12f, 1.5f and color q of the
                // scheme.
                val boxModifier = androidx.compose.foundation.layout.c_2.j(HorizontalAlignElement(d3.c_2.o), 44f)
                val boxMeasurePolicy = w2.q_2.d(d3.c_2.a, false)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = d3.a_2.d(composer, boxModifier)
                val constructor = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, boxMeasurePolicy, C3.j_2.f)
                R2.b_2.q(composer, localMap, C3.j_2.e)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != keyHash) {
                    s6.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                R2.b_2.q(composer, materialized, C3.j_2.d)
                O2.B1_2.b(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.b_2.a.a(modifier, d3.c_2.e), 12f
                    ),
                    (composer.k(O2.K_2.a) as O2.I_2).q, 1.5f, 0L, 0, composer, 384, 24
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = S0.t_2(changed, 0)
            }
        }

        /**
         * placeholderAnimation - 带动画切换的占位文字
         */
        @JvmStatic
        fun placeholderAnimation(placeholder: String, composer: R2.n, changed: Int) {
            composer.V(-971795619)
            val dirty = if ((changed and 6) == 0) (if (composer.g(placeholder)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                composer.T(1849434622)
                var transitionSpec = composer.H()
                // The transition spec is built once and kept, since only the empty sentinel
                // triggers its creation.
                if (transitionSpec === R2.k_2.a) {
                    transitionSpec = A0.b_2(26)
                    composer.e0(transitionSpec)
                }
                @Suppress("UNCHECKED_CAST")
                val spec = transitionSpec as (Any?) -> Any?
                composer.p(false)
                val content = S0.f_2.a
                // The flags passed on keep the placeholder's bits 1 to 3 from dirty, combined with
                // the fixed 0x186180.
                androidx.compose.animation.a_2.a(
                    placeholder, null, spec, null, "PlaceholderAnimation", null, content, composer,
                    (dirty and 0xe) or 0x186180
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = S0.r(placeholder, changed, 0)
            }
        }

        /**
         * populateVisibleList - 按返回栈条目的生命周期维护可见列表
         */
        @JvmStatic
        fun populateVisibleList(
            visibleList: b3.p_2<m6.k_2>,
            backStack: Collection<m6.k_2>,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(1537894851)
            val dirty = if ((changed and 6) == 0) (if (composer.i(visibleList)) 4 else 2) or changed else changed
            // Second flag slot, for the back stack: 32 when composer.i(backStack) is true, 16
            // otherwise. 0x13 equal to 18 again means both slots got 2.
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.i(backStack)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val inPreview = composer.k(D3.P0_2.a) as Boolean
                // One observer per entry, registered on that entry's lifecycle. It is rebuilt when
                // composer.h or composer.i returns true for the preview flag, the list or the
                // entry.
                for (entry in backStack) {
                    val lifecycle = entry.h.j
                    val changedEntry = composer.h(inPreview) or composer.i(visibleList) or composer.i(entry)
                    var observer = composer.H()
                    if (changedEntry || observer === R2.k_2.a) {
                        // Each observer holds the shared visibleList, the entry and the preview
                        // flag.
                        observer = n6.k_2(visibleList, entry, inPreview)
                        composer.e0(observer)
                    }
                    @Suppress("UNCHECKED_CAST")
                    R2.b_2.d(lifecycle, observer as (Any?) -> Any?, composer)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = d0.e_2(visibleList, backStack, changed, 6)
            }
        }

        /**
         * promptInput - 提示词输入框，含字数统计、灵感按钮和错误信息
         */
        @JvmStatic
        fun promptInput(
            prompt: String,
            mode: T0.D_2,
            isLoading: Boolean,
            promptError: S0.p_2,
            highlights: List<*>?,
            focusRequester: i3.o,
            onPromptChange: (String) -> Unit,
            onInspirationClick: () -> Unit,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(584610138)
            // Parameter k occupies bits 3k+1 to 3k+3 and gets 2 shl 3k when its composer check
            // returns false, 4 shl 3k when it returns true. mode is compared by ordinal through
            // composer.e and isLoading through composer.h.
            var dirty = if ((changed and 6) == 0) (if (composer.g(prompt)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(mode.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(isLoading)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // For promptError, bit 12 of changed picks composer.i over composer.g, as in
                // promptErrorMessage.
                dirty = dirty or
                        (if (if ((changed and 0x1000) == 0) composer.g(promptError) else composer.i(promptError)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(highlights)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(focusRequester)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(onPromptChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(onInspirationClick)) 8388608 else 4194304)
            }
            // 0x492493 keeps bit 0 and every parameter's 2-bit. When all eight checks return false
            // the sum is 2+16+128+1024+8192+65536+524288+4194304 = 4793490, matching the constant,
            // and the branch then depends on composer.x().
            if ((dirty and 0x492493) == 4793490 && composer.x()) {
                composer.N()
            } else {
                composer.T(1849434622)
                var focusedState = composer.H()
                val empty = R2.k_2.a
                if (focusedState === empty) {
                    // The focus state is created once as false and is changed only through the
                    // focus handler built further down.
                    focusedState = androidx.compose.runtime.d_2.j(false)
                    composer.e0(focusedState)
                }
                val isFocused = focusedState as R2.W_2
                composer.p(false)
                val focusManager = composer.k(D3.B0_2.i) as i3.i
                val borderColor: Long
                // Both S0.m branches pick color A and the remaining branch picks w. The border
                // color therefore depends only on whether promptError is S0.m; focus only changes
                // which group key goes to composer.T.
                if ((isFocused.value as Boolean) && promptError is S0.m) {
                    composer.T(-830356031)
                    borderColor = (composer.k(O2.K_2.a) as O2.I_2).A
                    composer.p(false)
                } else if (promptError !is S0.m) {
                    composer.T(-830353313)
                    borderColor = (composer.k(O2.K_2.a) as O2.I_2).w
                    composer.p(false)
                } else {
                    composer.T(-830351871)
                    borderColor = (composer.k(O2.K_2.a) as O2.I_2).A
                    composer.p(false)
                }
                val placeholder: String
                // Ordinals 0 and 1 choose different placeholder strings, limits and IME actions.
                // Any other ordinal throws, here through d9.r.f and below through
                // NoWhenBranchMatchedException.
                when (mode.ordinal) {
                    0 -> {
                        composer.T(-830349297)
                        placeholder = u3.c_2.H(2131952284, composer)
                        composer.p(false)
                    }

                    1 -> {
                        composer.T(-830346449)
                        placeholder = u3.c_2.H(2131951938, composer)
                        composer.p(false)
                    }

                    else -> throw d9.r.f(-830350721, composer, false)
                }
                // The limit is used only in the counter text built further down; the text field
                // call is not given it.
                val maxLength = when (mode.ordinal) {
                    0 -> 200
                    1 -> 3000
                    else -> throw NoWhenBranchMatchedException()
                }
                // 7: ImeAction.Done, 1: ImeAction.Default
                val imeAction = when (mode.ordinal) {
                    0 -> 7
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                val imeVisible = (w2.d_2.e(composer).c.d as R2.E0_2).value as Boolean
                val keyboardController = composer.k(D3.B0_2.p) as D3.l1_2
                composer.T(-1746271574)
                // 0x70000 holds focusRequester's slot, and 131072 means composer.g returned true
                // for it. The IME effect is rebuilt then, or when the checks on imeVisible or
                // focusManager return true.
                val changedIme = ((dirty and 0x70000) == 131072) or (composer.h(imeVisible) or composer.i(focusManager))
                var imeEffect = composer.H()
                if (changedIme || imeEffect === empty) {
                    imeEffect = S0.u_2(imeVisible, focusManager, focusRequester, null)
                    composer.e0(imeEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val imeBlock = imeEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                R2.b_2.f(composer, imeVisible, imeBlock)
                val scrollState = W8.j_2.N(composer)
                composer.T(5004770)
                // The highlight state comes from promptError through B6.f_2. It is rebuilt when
                // promptError's slot holds 2048, or when bit 12 is set and composer.g returns true
                // for promptError.
                val changedError = (dirty and 0x1c00) == 2048 || ((dirty and 0x1000) != 0 && composer.g(promptError))
                var showHighlights = composer.H()
                if (changedError || showHighlights === empty) {
                    showHighlights = androidx.compose.runtime.d_2.e(B6.f_2(promptError, 6))
                    composer.e0(showHighlights)
                }
                val highlightState = showHighlights as R2.P0_2
                composer.p(false)

                val modifier = d3.o.a
                val horizontalPadding = 16f
                // The outer column, with 16f horizontal padding, holds the bordered field column
                // and, for S0.o errors, the message. The field column holds a box with the text
                // field and fade overlay, followed by the bottom row.
                val outerPadding = androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding, 0.0f, 2)
                val verticalArrangement = w2.m.c
                val start = d3.c_2.m
                val outerMeasurePolicy = w2.w.a(verticalArrangement, start, composer, 0)
                val outerKeyHash = composer.P
                val outerLocals = composer.m()
                val outerModifier = d3.a_2.d(composer, outerPadding)
                val constructor = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, outerMeasurePolicy, setMeasurePolicy)
                val setLocals = C3.j_2.e
                R2.b_2.q(composer, outerLocals, setLocals)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != outerKeyHash) {
                    s6.a_2.p(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, outerModifier, setModifier)

                val cornerRadius = 12f
                val clipped = android.support.v4.media.session.b_2.k(modifier, D2.e_2.a(cornerRadius))
                // The border is 2f wide while focused and 1f otherwise, drawn with the same 12f
                // corner shape used for clipping.
                val borderWidth = if (isFocused.value as Boolean) 2f else 1f
                val fieldBackground = androidx.compose.foundation.a_2.b(
                    Cg.b_2.m(clipped, borderWidth, borderColor, D2.e_2.a(cornerRadius)),
                    O2.D1_2.m(composer).I, k3.F_2.a
                )
                val fieldMeasurePolicy = w2.w.a(verticalArrangement, start, composer, 0)
                val fieldKeyHash = composer.P
                val fieldLocals = composer.m()
                val fieldModifier = d3.a_2.d(composer, fieldBackground)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, fieldMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, fieldLocals, setLocals)
                if (composer.O || composer.H() != fieldKeyHash) {
                    s6.a_2.p(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, fieldModifier, setModifier)

                val boxMeasurePolicy = w2.q_2.d(d3.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = d3.a_2.d(composer, modifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, boxMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, boxLocals, setLocals)
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val focusModifier = androidx.compose.ui.focus.a_2.a(
                    W8.j_2.Q(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), S0.B_2.b, S0.B_2.a
                        ), scrollState
                    ), focusRequester
                )
                composer.T(5004770)
                var onFocusChanged = composer.H()
                // Built once without input keys, since it only needs the remembered focus state,
                // which keeps its identity across passes.
                if (onFocusChanged === empty) {
                    onFocusChanged = A0.a_2(isFocused, 9)
                    composer.e0(onFocusChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val focusChangeHandler = onFocusChanged as (Any?) -> Unit
                composer.p(false)
                val textFieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, focusChangeHandler)

                val transparent = k3.q_2.g
                val cursorColor = O2.D1_2.m(composer).q
                val selectionColor = O2.D1_2.m(composer).q
                // Cursor and handle color is q, and the selection background is the same color at
                // 0.5 alpha.
                val selectionColors = I2.f0_2(selectionColor, k3.q_2.b(O2.D1_2.m(composer).q, 0.5f))
                val unspecified = k3.q_2.h
                val colorSchemeLocal = O2.K_2.a
                val colorScheme = composer.k(colorSchemeLocal) as O2.I_2
                var defaultColors = colorScheme.R
                composer.T(27085453)
                // Default colors are computed once per color scheme object and stored in its R
                // field. Every later call sharing that scheme reuses them instead of rebuilding
                // the whole set.
                if (defaultColors == null) {
                    defaultColors = O2.r2_2(
                        O2.K_2.c(colorScheme, 18),
                        O2.K_2.c(colorScheme, 18),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 18),
                        O2.K_2.c(colorScheme, 39),
                        O2.K_2.c(colorScheme, 39),
                        O2.K_2.c(colorScheme, 39),
                        O2.K_2.c(colorScheme, 39),
                        O2.K_2.c(colorScheme, 26),
                        O2.K_2.c(colorScheme, 2),
                        composer.k(I2.g0_2.a) as I2.f0_2,
                        O2.K_2.c(colorScheme, 26),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 2),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 2),
                        O2.K_2.c(colorScheme, 26),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 2),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 18), 0.38f),
                        O2.K_2.c(colorScheme, 2),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 19), 0.38f),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        O2.K_2.c(colorScheme, 19),
                        k3.q_2.b(O2.K_2.c(colorScheme, 19), 0.38f),
                        O2.K_2.c(colorScheme, 19)
                    )
                    colorScheme.R = defaultColors
                }
                // The color set built next takes transparent in slots e, f, l and m_2, the cursor
                // color in slot i and the selection colors in the selection slot. Every other slot
                // is given unspecified; any supplied value equal to 16L falls back to the cached
                // default.
                composer.p(false)
                // 16L 为未指定颜色，此时使用默认颜色
                val colors = O2.r2_2(
                    if (unspecified != 16L) unspecified else defaultColors.a,
                    if (unspecified != 16L) unspecified else defaultColors.b,
                    if (unspecified != 16L) unspecified else defaultColors.c,
                    if (unspecified != 16L) unspecified else defaultColors.d,
                    if (transparent != 16L) transparent else defaultColors.e,
                    if (transparent != 16L) transparent else defaultColors.f,
                    if (unspecified != 16L) unspecified else defaultColors.g,
                    if (unspecified != 16L) unspecified else defaultColors.h,
                    if (cursorColor == 16L) defaultColors.i else cursorColor,
                    if (unspecified != 16L) unspecified else defaultColors.j,
                    selectionColors,
                    if (transparent != 16L) transparent else defaultColors.l,
                    if (transparent != 16L) transparent else defaultColors.m_2,
                    if (unspecified != 16L) unspecified else defaultColors.n,
                    if (unspecified != 16L) unspecified else defaultColors.o,
                    if (unspecified != 16L) unspecified else defaultColors.p,
                    if (unspecified != 16L) unspecified else defaultColors.q,
                    if (unspecified != 16L) unspecified else defaultColors.r_2,
                    if (unspecified != 16L) unspecified else defaultColors.s,
                    if (unspecified != 16L) unspecified else defaultColors.t,
                    if (unspecified != 16L) unspecified else defaultColors.u,
                    if (unspecified != 16L) unspecified else defaultColors.v,
                    if (unspecified != 16L) unspecified else defaultColors.w,
                    if (unspecified != 16L) unspecified else defaultColors.x,
                    if (unspecified != 16L) unspecified else defaultColors.y,
                    if (unspecified != 16L) unspecified else defaultColors.z,
                    if (unspecified != 16L) unspecified else defaultColors.A,
                    if (unspecified != 16L) unspecified else defaultColors.B,
                    if (unspecified != 16L) unspecified else defaultColors.C,
                    if (unspecified != 16L) unspecified else defaultColors.D,
                    if (unspecified != 16L) unspecified else defaultColors.E,
                    if (unspecified != 16L) unspecified else defaultColors.F,
                    if (unspecified != 16L) unspecified else defaultColors.G,
                    if (unspecified != 16L) unspecified else defaultColors.H,
                    if (unspecified != 16L) unspecified else defaultColors.I,
                    if (unspecified != 16L) unspecified else defaultColors.J,
                    if (unspecified != 16L) unspecified else defaultColors.K,
                    if (unspecified != 16L) unspecified else defaultColors.L,
                    if (unspecified != 16L) unspecified else defaultColors.M,
                    if (unspecified != 16L) unspecified else defaultColors.N,
                    if (unspecified != 16L) unspecified else defaultColors.O,
                    if (unspecified != 16L) unspecified else defaultColors.P,
                    if (unspecified != 16L) unspecified else defaultColors.Q
                )
                composer.T(549754442)
                val visualTransformation: S3.F_2
                // Highlights are drawn through H5.d_2 with color w only while the derived state is
                // true; otherwise S3.E_2.a is used.
                if (highlightState.value as Boolean) {
                    visualTransformation = H5.d_2(highlights, O2.D1_2.m(composer).w)
                } else {
                    visualTransformation = S3.E_2.a
                }
                composer.p(false)
                val textStyle = O2.D1_2.n(composer).m_2
                composer.T(-1633490746)
                // The done handler is rebuilt when composer.g on the keyboard controller or
                // composer.i on the focus manager returns true.
                val changedKeyboard = composer.g(keyboardController) or composer.i(focusManager)
                var onDone = composer.H()
                if (changedKeyboard || onDone === empty) {
                    onDone = F1.a_2(keyboardController, focusManager, 3)
                    composer.e0(onDone)
                }
                @Suppress("UNCHECKED_CAST")
                val onDoneAction = onDone as (Any?) -> Unit
                composer.p(false)
                val keyboardActions = E2.h0_2(62, onDoneAction)
                // IME action 7 for mode 0 or 1 for mode 1 goes into the keyboard options.
                val keyboardOptions = E2.i0_2(imeAction, 119)
                composer.T(5004770)
                // onPromptChange's slot, bits 19 to 21; 1048576 (4 shl 18) means composer.i
                // returned true. Reused below for the clear handler.
                val onPromptChangeBits = dirty and 0x380000
                val changedOnPromptChange = onPromptChangeBits == 1048576
                var onValueChange = composer.H()
                if (changedOnPromptChange || onValueChange === empty) {
                    onValueChange = C1.r(4, onPromptChange)
                    composer.e0(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val valueChangeHandler = onValueChange as (String) -> Unit
                composer.p(false)
                // The field receives the prompt's flag bits (dirty and 0xe) plus the fixed
                // 0xc00000.
                O2.C2_2.a(
                    prompt, valueChangeHandler, textFieldModifier, false, false, textStyle, null,
                    Z2.j_2.d(944876749, B1.A_2(placeholder, 1), composer), null, null, null, null, null, false,
                    visualTransformation, keyboardOptions, keyboardActions, false, 0, 0, null, null, colors, composer,
                    (dirty and 0xe) or 0xc00000, 0, 0
                )
                composer.T(549776016)
                // The fade overlay is added only when scrollState.d() is true. It is a full-width
                // 56f box aligned with d3.c_2.h, shaded from the color 4280163870 at alpha 0 to
                // the same color unchanged.
                if (scrollState.d()) {
                    // 可滚动时在底部叠加渐变遮罩
                    val fadeModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 56f
                    )
                    val gradientColors = arrayOf(
                        k3.q_2(k3.q_2.b(k3.F_2.d(4280163870L), 0.0f)),
                        k3.q_2(k3.F_2.d(4280163870L))
                    )
                    w2.q_2.a(
                        boxScope.a(
                            androidx.compose.foundation.a_2.a(
                                fadeModifier, com.facebook.login.i.o(vg.l.z(gradientColors), 0.0f, 0.0f, 14)
                            ), d3.c_2.h
                        ), composer, 0
                    )
                }
                composer.p(false)
                composer.p(true)
                // Unfocused and idle shows the inspiration button, loading shows the indicator
                // whatever the focus, and focused and idle shows the counter with the clear
                // button. Example: focused while loading still shows the indicator.
                if (!(isFocused.value as Boolean) && !isLoading) {
                    composer.T(1596198902)
                    composer.T(5004770)
                    val changedInspiration = (dirty and 0x1c00000) == 8388608
                    var onInspiration = composer.H()
                    if (changedInspiration || onInspiration === empty) {
                        onInspiration = C1.m(onInspirationClick, 1)
                        composer.e0(onInspiration)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val inspirationHandler = onInspiration as () -> Unit
                    composer.p(false)
                    // Flag 6 sets bits 1 and 2, so inspirationButton takes its first slot as given
                    // ((6 and 3) = 2), and only the onClick check decides whether its comparison
                    // with 18 can hold.
                    inspirationButton(inspirationHandler, composer, 6)
                    composer.p(false)
                } else {
                    composer.T(-2057340435)
                    if (isLoading) {
                        composer.T(-2057349053)
                        // The same flag 6 makes loadingIndicator take its only slot as given.
                        loadingIndicator(6, composer)
                        composer.p(false)
                    } else {
                        composer.T(-2057254379)
                        composer.T(1596205383)
                        val counterText: O1.l
                        // For S0.l errors the current length is styled in color w at size 12 and
                        // the "/limit" part stays unstyled. Example: 205 characters in mode 0 give
                        // a styled 205 followed by /200. The try/finally makes builder.c pop the
                        // style even if appending throws.
                        if (promptError is S0.l) {
                            val length = prompt.length
                            composer.T(-1480739160)
                            val builder = N3.d_2()
                            val fontSize = K7.q_2.x(12)
                            val errorColor = (composer.k(colorSchemeLocal) as O2.I_2).w
                            val styleIndex = builder.d(
                                N3.D_2(errorColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532)
                            )
                            try {
                                builder.b(length.toString())
                            } finally {
                                builder.c(styleIndex)
                            }
                            builder.b("/" + maxLength)
                            val counter = builder.e()
                            composer.p(false)
                            counterText = O1.i(counter)
                        } else {
                            // Otherwise plain text, for example 12/200 in mode 0 or 12/3000 in
                            // mode 1.
                            val counter = prompt.length.toString() + "/" + maxLength
                            counterText = O1.k_2(counter)
                        }
                        composer.p(false)
                        val rowPadding = androidx.compose.foundation.layout.a_2.l(
                            HorizontalAlignElement(d3.c_2.o), 0.0f, 0.0f, horizontalPadding, cornerRadius, 3
                        )
                        val rowMeasurePolicy = w2.k0_2.a(w2.m.g(horizontalPadding), d3.c_2.k, composer, 54)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.m()
                        val rowModifier = d3.a_2.d(composer, rowPadding)
                        composer.X()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        R2.b_2.q(composer, rowMeasurePolicy, setMeasurePolicy)
                        R2.b_2.q(composer, rowLocals, setLocals)
                        if (composer.O || composer.H() != rowKeyHash) {
                            s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        R2.b_2.q(composer, rowModifier, setModifier)
                        com.facebook.appevents.g_2.B(
                            counterText, modifier,
                            N3.M_2.a(O2.D1_2.n(composer).n, 0L, 0L, null, null, 0L, K7.q_2.x(18), null, null, 16646143),
                            O2.D1_2.m(composer).s, 5, composer, 48
                        )
                        composer.T(-1633490746)
                        // The clear handler holds onPromptChange and focusManager and is rebuilt
                        // when either check returns true.
                        val changedClear = (onPromptChangeBits == 1048576) or composer.i(focusManager)
                        var onClear = composer.H()
                        if (changedClear || onClear === empty) {
                            onClear = C1.s_2(onPromptChange, focusManager, 5)
                            composer.e0(onClear)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clearHandler = onClear as () -> Unit
                        composer.p(false)
                        // Passing flags 0 makes clearPromptButton run its own comparison of the
                        // handler.
                        clearPromptButton(clearHandler, composer, 0)
                        composer.p(true)
                        composer.p(false)
                    }
                    composer.p(false)
                }
                composer.p(true)
                composer.T(-1481890907)
                // Only S0.o errors get the message row, placed after the field column inside the
                // outer column.
                if (promptError is S0.o) {
                    promptErrorMessage(promptError, composer, 0)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The scope gets an S0.s_2 holding all eight arguments and the original changed
                // value.
                scope.d = S0.s_2(
                    prompt, mode, isLoading, promptError, highlights, focusRequester, onPromptChange,
                    onInspirationClick, changed
                )
            }
        }

        /**
         * createQuery - 创建数据库查询对象
         */
        @JvmStatic
        fun createQuery(
            identifier: Int,
            queryKeys: Array<String>,
            driver: driver.StatementDriver,
            fileName: String,
            label: String,
            mapper: (Any?) -> Any?
        ): c7.c_2 {
            // Plain pass-through; the arguments reach c7.c_2 in the same order.
            return c7.c_2(identifier, queryKeys, driver, fileName, label, mapper)
        }

        /**
         * packFloatPair - 将两个 float 打包为一个 long
         */
        @JvmStatic
        fun packFloatPair(high: Float, low: Float): Long {
            // Raw bits keep NaN payloads exactly as stored, unlike floatToIntBits.
            val highBits = java.lang.Float.floatToRawIntBits(high).toLong()
            // The mask stops sign extension. Without it, a negative low value would fill the upper
            // 32 bits with ones and overwrite high.
            val lowBits = java.lang.Float.floatToRawIntBits(low).toLong() and 0xFFFFFFFFL
            // Example: high 1.0f (0x3F800000) and low -0.0f (0x80000000) pack to
            // 0x3F80000080000000.
            return (highBits shl 32) or lowBits
        }

        /**
         * addCallback - 在给定的 executor 上为 future 注册回调
         */
        @JvmStatic
        fun <V> addCallback(future: Ua.w<V>, callback: Ua.r<in V>, executor: Executor) {
            // Registers a G8.b_2 built from the future, false, the callback and 8 through
            // future.addListener, to run on the given executor.
            future.addListener(G8.b_2(future, false, callback, 8), executor)
        }

        /**
         * push - 将另一个 builder 的全部条目追加到当前 builder
         */
        @JvmStatic
        fun Be.v_2.push(builder: Be.v_2) {
            // Calls E on the receiver once per entry of builder.b(), in that set's iteration
            // order. Keys must be String and values List<String>, or the casts throw
            // ClassCastException.
            @Suppress("UNCHECKED_CAST")
            for (entry in builder.b() as Set<Map.Entry<Any?, Any?>>) {
                @Suppress("UNCHECKED_CAST")
                E(entry.key as String, entry.value as List<String>)
            }
        }

        /**
         * checkScrollableContainerConstraints - 可滚动容器在滚动方向上不能以无限约束测量
         */
        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: s2.n0_2) {
            // Only Vertical selects the a4.a_2.g check, and every other orientation checks
            // a4.a_2.h. In both cases only Int.MAX_VALUE sends the message to v2.a_2.c.
            if (orientation == s2.n0_2.Vertical) {
                if (a4.a_2.g(constraints) == Int.MAX_VALUE) {
                    v2.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (a4.a_2.h(constraints) == Int.MAX_VALUE) {
                v2.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        /**
         * calculateScale - 计算缩放因子：第一种策略取较大比例，第二种取较小比例
         */
        @JvmStatic
        fun calculateScale(screenWidth: Int, screenHeight: Int, targetWidth: Int, targetHeight: Int, strategy: t7.f_2): Double {
            // Ratios are target over screen in Double. Example: screen 1080x1920 and target
            // 540x1280 give 0.5 and about 0.667, so ordinal 0 returns 0.667 and ordinal 1 returns
            // 0.5. A zero screen dimension yields Infinity or NaN, not an exception.
            val widthRatio = targetWidth.toDouble() / screenWidth
            val heightRatio = targetHeight.toDouble() / screenHeight
            return when (strategy.ordinal) {
                0 -> maxOf(widthRatio, heightRatio)
                1 -> minOf(widthRatio, heightRatio)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * deleteCachedFile - 删除缓存文件
         */
        @JvmStatic
        fun deleteCachedFile(key: String?) {
            // A missing directory, a null key or a missing file all end quietly; the result of
            // delete is not checked.
            val dir = getInstrumentCacheDir()
            if (dir == null || key == null) return
            File(dir, key).delete()
        }

        /**
         * unwrapResult - 成功时返回其值，失败时返回 null
         */
        @JvmStatic
        fun y9.c_2<*>.unwrapResult(): Any? {
            // b_2 yields its a value, a_2 yields null, and any other subtype throws
            // NoWhenBranchMatchedException. A success holding null looks the same as a failure
            // here.
            return when (this) {
                is y9.b_2<*> -> this.a
                is y9.a_2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * createLazyListItem - 测量并创建懒加载列表条目
         */
        @JvmStatic
        fun createLazyListItem(
            measureScope: z2.u_2,
            index: Int,
            constraints: Long,
            itemProvider: A2.B_2,
            offset: Long,
            orientation: s2.n0_2,
            horizontalAlignment: d3.d_2,
            verticalAlignment: d3.i,
            layoutDirection: a4.m,
            reverseLayout: Boolean,
            itemSpacing: Int
        ): A2.o {
            // The key is looked up before measuring; both steps use the same index, and
            // measureScope.a receives the constraints unchanged.
            val key = itemProvider.e(index)
            val placeables = measureScope.a(index, constraints)
            return A2.o(
                index, itemSpacing, placeables, offset, key, orientation, horizontalAlignment,
                verticalAlignment, layoutDirection, reverseLayout
            )
        }

        /**
         * capturedKClass - 取出描述符捕获的类，可穿透包装描述符
         */
        @JvmStatic
        fun gg.g_2.capturedKClass(): Ff.c_2<*>? {
            // Recurses through ig.j0_2 wrappers via their a field until a gg.b_2 supplies b; any
            // other descriptor ends with null.
            return if (this is gg.b_2) this.b else if (this is ig.j0_2) this.a.capturedKClass() else null
        }

        /**
         * getDone - 获取已完成 future 的结果，期间的中断会在返回前恢复
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun <V> getDone(future: Future<V>): V {
            // Passes future.isDone and the message template to Ha.b_2.D before any waiting, so
            // callers are expected to pass a finished future.
            Ha.b_2.D(future, "Future was expected to be done: %s", future.isDone)
            var interrupted = false
            while (true) {
                val result: V
                try {
                    // An interrupt during get is absorbed and get is retried.
                    result = future.get()
                } catch (ex: InterruptedException) {
                    interrupted = true
                    continue
                } catch (ex: Throwable) {
                    // The interrupt flag is restored before a failure is rethrown, and likewise
                    // below before a result is returned, so callers still see the interruption.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw ex
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        /**
         * getInstrumentCacheDir - 获取/创建仪器化缓存目录
         */
        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            // Resolved on every call under the cache directory of com.facebook.n.a(). The folder
            // is created on demand, and null is returned when it neither exists nor can be
            // created.
            val dir = File(com.facebook.n.a().cacheDir, "instrument")
            return if (dir.exists() || dir.mkdirs()) dir else null
        }

        /**
         * getValueOr - 获取 y9.c_2 的值，如果是 Success 则返回值，否则返回 defaultValue
         */
        @JvmStatic
        fun y9.c_2<*>.getValueOr(defaultValue: Any?): Any? {
            // Same dispatch as unwrapResult, returning defaultValue for a_2.
            return when (this) {
                is y9.b_2<*> -> this.a
                is y9.a_2 -> defaultValue
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * getSessionTokenFromBundle - 从 Bundle 中提取会话令牌，失败时返回 null
         */
        @JvmStatic
        fun getSessionTokenFromBundle(bundle: Bundle?): M6.e_2? {
            return try {
                // A null bundle or a missing nested bundle returns null before the class loader is
                // touched.
                val inner = bundle?.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2") ?: return null
                // The nested bundle's class loader is set before reading from it, so the
                // parcelable inside can be resolved.
                inner.classLoader = CacheReader::class.java.classLoader
                val innerParcel = inner.getParcelable<Parcelable>("a")
                // Anything other than ParcelImpl, a missing entry included, throws here and lands
                // in the RuntimeException handler, which returns null.
                if (innerParcel !is ParcelImpl) throw IllegalArgumentException("Invalid parcel")
                innerParcel.a
            } catch (ex: RuntimeException) {
                null
            }
        }

        /**
         * hasUrlAnnotation - 检查 AnnotatedString 是否有与整段文本相交的链接注解
         */
        @JvmStatic
        fun hasUrlAnnotation(text: N3.g_2): Boolean {
            // Tests each annotation range whose item is an N3.n against 0 until end through
            // N3.i.b. A null annotation list returns false at once.
            val end = text.b.length
            val annotations = text.a ?: return false
            val size = annotations.size
            for (index in 0 until size) {
                val range = annotations[index] as N3.e_2<*>
                if (range.a is N3.n && N3.i.b(0, end, range.b, range.c)) {
                    return true
                }
            }
            return false
        }

        /**
         * wrapNullable - 将值包装为已完成的 future，null 使用共享实例
         */
        @JvmStatic
        fun wrapNullable(value: Any?): Ua.t_2<*> {
            // Every null value shares the Ua.t_2.b instance; any other value gets a new Ua.t_2.
            if (value == null) {
                return Ua.t_2.b
            }
            return Ua.t_2<Any?>(value)
        }

        /**
         * hasInputTypeSet - 检查 EditText 是否设置了 inputType
         */
        @JvmStatic
        fun hasInputTypeSet(editText: EditText): Boolean {
            // inputType 0 is TYPE_NULL on the platform, so any other value counts as set.
            return editText.inputType != 0
        }
    }
}
