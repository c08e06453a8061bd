/*
 * A one-argument function whose work is chosen by kind inside invoke. Each branch casts the
 * argument and the captured target to the types it expects, then does its own job. These jobs
 * range from drawing a border and applying scroll or drag deltas to mapping query rows and
 * checking purchase parameters. Branches keep no state of their own; whatever changes lives in the
 * target or the argument, which several branches update in place. An argument or target of the
 * wrong type fails with ClassCastException at the cast. Kind 4 creates further instances of itself
 * to walk a tree recursively.
 */
package app.audio3

import A2.D_2
import C3.F0_2
import C3.J_2
import C3.M_2
import C3.f_2
import D3.a0_2
import R2.TypedState as E0_2
import Sf.i0_2
import Sf.v0_2
import V7.p_2
import app.service.messaging.q_2
import android.text.TextUtils
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import d3.w
import f7.d_2
import java.io.IOException
import k3.A_2
import k3.C_2
import k3.E_2
import k3.F_2
import k3.G_2
import k3.K_2
import k3.L_2
import k3.g_2
import k3.i
import k3.j_2
import k3.o
import m3.h_2
import app.audio.data.k_2
import q2.N0_2
import q2.r
import q2.s_2
import q2.t_2
import q2.u_2
import s2.J0_2
import s2.S0_2
import billing2.e_2
import billing2.b
import y2.l
import z2.x_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

// Several lambdas merged into one class: [kind] selects the body, [target] is the captured value.
class SwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Secondary constructor that fixes kind 21, the purchase-parameter branch, with an e_2 as the
     * target.
     */
    constructor(params: e_2) : this(params, 21)

    /**
     * Most branches change the target or argument and return Unit, while others return a new value
     * such as a scroll amount, a wrapped row, a string or a traversal decision.
     */
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (this.kind) {
            0 -> {
                val item = p1 as String
                val set = (this.target as LinkedHashSet<String>)
                // LinkedHashSet keeps the order of first insertion and ignores a repeated string,
                // so adding the same key twice leaves one entry.
                set.add(item)
                Unit
            }
            // Kinds 26 and 25 ignore the argument and wrap the target in a fresh a0_2 with a fixed
            // number.
            26 -> a0_2(this.target as x_2, 13)
            25 -> a0_2(this.target as z2.r, 11)
            24 -> {
                // The incoming delta is negated here and the result is negated again on return, so
                // the caller gets the consumed amount back in its own sign.
                var delta = -(p1 as Number).toFloat()
                var result = 0.0f
                val state = this.target as y2.q_2
                // Work happens only when the direction is allowed: a negative delta needs
                // state.d() and a positive one needs state.c(); otherwise result stays 0 and
                // nothing is consumed.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        v2.a_2.c("entered drag with non-zero pending scroll")
                    }
                    // state.g accumulates fractional movement until it passes 0.5 in either
                    // direction; for example, three deltas of 0.2 reach 0.6 and trigger a step.
                    state.g += delta
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        // The pending amount is rounded to whole steps, so 1.3 becomes 1 and -0.6
                        // becomes -1.
                        val steps = Math.round(pending)
                        var nextItem: l? = null
                        // Asks the current value for the item moved by steps; when an anchor c
                        // exists, the move counts only if the anchor can move too, and c is
                        // replaced by the moved anchor.
                        val viewportState = ((state.e as E0_2<*>).value as l).d(steps, !state.b)
                        if (viewportState != null) {
                            val anchoredItem = state.c
                            if (anchoredItem != null) {
                                val movedAnchor = anchoredItem.d(steps, true)
                                if (movedAnchor != null) {
                                    state.c = movedAnchor
                                    nextItem = viewportState
                                }
                            } else {
                                nextItem = viewportState
                            }
                        }
                        // With a next item, f applies it, Unit is written to u.value and h gets
                        // pending minus what is left in g; without one, j is notified and h gets
                        // state.g().
                        if (nextItem != null) {
                            state.f(nextItem, state.b, true)
                            state.u.value = Unit
                            state.h(pending - state.g, nextItem)
                        } else {
                            state.j?.l()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    // Any excess still above 0.5 after the move is treated as unconsumed: with
                    // delta 1.3 and 0.8 left in g, delta drops to 0.5 and g resets to 0.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                    result = delta
                }
                -result
            }
            23 -> {
                val index = (p1 as Number).toInt()
                val source = this.target as g6.t_2
                // Calls back into the source with the index and the source's own a field.
                source.a(index, source.a)
            }
            22 -> {
                p1 as Throwable
                val owner = this.target as w3.F_2
                // The stored callback receives the failure at most once, because c is cleared
                // right after; a later failure finds null and does nothing.
                val callback = owner.c
                callback?.a(p1)
                owner.c = null
                Unit
            }
            21 -> {
                p1 as K7.c_2
                // Only the old purchase token comes from the target; the other two values tested
                // are the literal null, so both emptiness tests on null are true.
                val oldPurchaseToken = (this.target as e_2).b()
                var hasOldPurchase = true
                if (TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null)) {
                    hasOldPurchase = false
                }
                val noExternalId = TextUtils.isEmpty(null)
                // Traced: a non-empty token passes both checks, while an empty token makes
                // hasOldPurchase false with noExternalId true, so the second exception is thrown.
                if (hasOldPurchase && !noExternalId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                if (!hasOldPurchase && noExternalId) {
                    throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                }
                // The token and the fixed value 5 are copied into a fresh K7.e_2, which is
                // attached to the incoming p1, and p1 is returned.
                val billingConfig = K7.f_2()
                billingConfig.a = oldPurchaseToken
                billingConfig.b = 5
                val obtain = K7.e_2(0)
                obtain.d = billingConfig.a
                obtain.b = billingConfig.b
                p1.b = obtain
                p1
            }
            20 -> {
                p1 as j3.b_2
                val manager = this.target as S0_2
                // Wraps the result of S0_2.a, which combines the manager's j and i fields with the
                // argument's a.
                j3.b_2(S0_2.a(manager, manager.j, p1.a, manager.i))
            }
            19 -> {
                p1 as A3.t_2
                val node = (this.target as J0_2).F
                // The new value is stored first; the bounds check runs only while flag v is set,
                // and v is cleared afterwards, so the check happens once each time the flag is
                // raised.
                node.t = p1
                if (node.v) {
                    val bounds = node.K0()
                    // When bounds exist and L0 rejects them against w, u is set and M0 is called.
                    if (bounds != null && !node.L0(bounds, node.w)) {
                        node.u = true
                        node.M0()
                    }
                }
                node.v = false
                Unit
            }
            18 -> {
                p1 as q3.C_2
                val modifier = this.target as q3.c_2
                // The modifier's own handling runs before the optional callback i_2, which
                // receives the same argument.
                modifier.g(p1)
                val callback = modifier.i_2
                if (callback != null) {
                    (callback as Function1<Any?, Any?>).invoke(p1)
                }
                Unit
            }
            17 -> {
                val delta: Float = (p1 as Number).toFloat()
                val scrollState = this.target as N0_2
                // Adds the leftover fraction e, clamps to 0..d.h(), writes the whole-pixel part
                // and keeps the new fraction; position 10, delta 2.7, e 0.2 and limit 100 give
                // 12.9, write 13 and leave -0.1.
                val newValue = scrollState.f() + delta + scrollState.e
                val clamped = Xa.b_2.k(newValue, 0.0f, scrollState.d.h())
                val unchanged = newValue == clamped
                val consumed = clamped - scrollState.f()
                val rounded = Math.round(consumed)
                scrollState.a.i(scrollState.f() + rounded)
                scrollState.e = consumed - rounded
                // Returns the full delta when nothing was clamped; at a limit it returns only the
                // consumed part, so a limit of 12 in the example above returns 2 and resets e to
                // 0.
                if (!unchanged) consumed else delta
            }
            16 -> {
                p1 as m3.d_2
                (this.target as M_2).a()
                Unit
            }
            15 -> {
                p1 as j3.b_2
                val node = this.target as q2.A_2
                if (node.u) {
                    node.v.invoke()
                }
                Unit
            }
            14 -> {
                p1 as h3.d_2
                val border = this.target as u_2
                val borderWidth = border.r
                // Drawing needs a non-negative width scaled by p1.b() and a positive j3.e_2.c of
                // the size; otherwise the else branch draws s_2.f instead.
                if (p1.b() * borderWidth >= 0.0f && j3.e_2.c(p1.a.e()) > 0.0f) {
                    // When a4.f_2.a matches border.r with 0, the width is 1; otherwise it is the
                    // scaled width rounded up. The result is capped at ceil of half j3.e_2.c, so
                    // scale 2.625 and r 1 give 3, and a c of 4 caps that at 2.
                    val strokeWidth = if (a4.f_2.a(border.r, 0.0f)) 1.0f else ceil(p1.b() * border.r)
                    val minDimension = j3.e_2.c(p1.a.e())
                    val strokePx = min(strokeWidth, ceil(minDimension / 2))
                    val halfStroke = strokePx / 2
                    // Offsets and sizes are two floats packed into one long
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The stroked rectangle starts at halfStroke and spans the size minus
                    // strokePx, so width 100 with stroke 2 gives a 98-wide rectangle starting at
                    // 1.
                    val insetWidth = Float.fromBits((p1.a.e() shr 32).toInt()) - strokePx
                    val insetHeight = Float.fromBits((p1.a.e() and 0xffffffffL).toInt()) - strokePx
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokePx * 2
                    // fillArea is true when two strokes exceed j3.e_2.c of the size; with c of 5
                    // the cap is 3 and 6 > 5, so the shape is filled instead of stroked.
                    val fillArea = doubleStroke > j3.e_2.c(p1.a.e())
                    // The outline type from border.t picks the drawing: A_2 for a general path,
                    // C_2 for a rounded rectangle and k3.B_2 for a plain one; any other type
                    // throws H6.c_2.
                    val outline = border.t.d(p1.a.e(), p1.a.layoutDirection, p1)
                    if (outline is A_2) {
                        val brush = border.s
                        if (fillArea) {
                            p1.a(w(outline, brush, 12))
                        } else {
                            val colorFilter: j_2?
                            val bitmapConfig: Int
                            // A brush of type L_2 is drawn with config 1 and later tinted through
                            // a color filter built from brush.a; other brushes use config 0 and no
                            // filter.
                            if (brush is L_2) {
                                colorFilter = j_2(k3.q_2.b(brush.a, 1.0f), 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                colorFilter = null
                            }
                            val path = outline.e
                            val pathBounds = path.c()
                            // border.q caches the bitmap (a), canvas (b), draw scope (c) and path
                            // (d) across draws; each is created on first need and reused after
                            // that.
                            if (border.q == null) {
                                border.q = r()
                            }
                            val pathCache = border.q!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = i.a()
                                pathCache.d = borderPath
                            }
                            val maskPath = borderPath as g_2
                            // The cached path is reset, filled with the outline's bounds and
                            // combined with the outline path using op 0.
                            maskPath.e()
                            E_2.a(borderPath, pathBounds)
                            maskPath.d(maskPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<k3.e_2>()
                            val right = pathBounds.c
                            val left = pathBounds.a
                            val bitmapWidth = ceil(right - left).toInt()
                            val bottom = pathBounds.d
                            val top = pathBounds.b
                            // The bitmap size packs the rounded-up bounds width in the high half
                            // and the height in the low half; bounds from 0.5 to 10.2 give a width
                            // of 10.
                            val bitmapSize = (bitmapWidth.toLong() shl 32) or (ceil(bottom - top).toInt().toLong() and 0xffffffffL)
                            val drawCache = border.q!!
                            val cachedBitmap = drawCache.a
                            val cachedCanvas = drawCache.b
                            val cachedConfig = if (cachedBitmap != null) k3.w(cachedBitmap.a()) else null
                            val configMatches: Boolean
                            // A cached bitmap with config 0 always counts as matching; otherwise
                            // its config must equal the requested one.
                            if (cachedConfig == null || !k3.w.a(cachedConfig.a, 0)) {
                                val currentConfig = if (cachedBitmap != null) k3.w(cachedBitmap.a()) else null
                                configMatches = currentConfig != null && bitmapConfig == currentConfig.a
                            } else {
                                configMatches = true
                            }
                            val bitmap: k3.e_2
                            val canvas: o
                            // The cached bitmap is reused only when it is at least as large in
                            // both dimensions and its config matches; otherwise a new bitmap and
                            // canvas replace the cached ones.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !((bitmapSize shr 32).toInt() > cachedBitmap.a.width) &&
                                !((bitmapSize and 0xffffffffL).toInt() > cachedBitmap.a.height) &&
                                configMatches
                            ) {
                                bitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                bitmap = F_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), bitmapConfig)
                                drawCache.a = bitmap
                                canvas = F_2.a(bitmap)
                                drawCache.b = canvas
                            }
                            var drawScope = drawCache.c
                            if (drawScope == null) {
                                drawScope = m3.b_2()
                                drawCache.c = drawScope
                            }
                            val drawSize = Ha.b_2.P(bitmapSize)
                            val layoutDirection = p1.a.layoutDirection
                            val drawParams = drawScope.a
                            // The shared draw scope's density, direction, canvas and size are
                            // saved, swapped for this draw and put back after canvas.i().
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = p1
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.r()
                            m3.d_2.j0(drawScope, k3.q_2.b, 0L, drawSize, 0.0f, 58)
                            // Translating by the negated bounds origin moves the outline so its
                            // bounds start at the bitmap's 0,0; the outer finally undoes the
                            // translation even if drawing throws.
                            val translateLeft = -left
                            val translateTop = -top
                            val drawContext = drawScope.b
                            (drawContext.a as q_2).E(translateLeft, translateTop)
                            try {
                                // The outline is stroked at twice the border width, then
                                // borderPath is drawn scaled by (size+1)/size around the center,
                                // for example 1.01 for width 100; the inner finally restores the
                                // save and size.
                                m3.d_2.v0(drawScope, outline.e, brush, 0.0f, h_2(0, 0, doubleStroke, 0.0f, 30), 52)
                                val scopeWidth = Float.fromBits((drawScope.e() shr 32).toInt())
                                val scaleX = (scopeWidth + 1) / Float.fromBits((drawScope.e() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) + 1) /
                                    Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
                                val center = drawScope.o0()
                                val savedSize = drawContext.u()
                                drawContext.q().r()
                                try {
                                    (drawContext.a as q_2).A(scaleX, scaleY, center)
                                    m3.d_2.v0(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.q().i()
                                    drawContext.I(savedSize)
                                }
                            } finally {
                                (drawContext.a as q_2).E(-translateLeft, -translateTop)
                            }
                            canvas.i()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // Bitmap.prepareToDraw lets the platform prepare the bitmap ahead of
                            // drawing; the ref then hands it to N3.o along with the bounds, size
                            // and filter.
                            bitmap.a.prepareToDraw()
                            bitmapRef.element = bitmap
                            p1.a(N3.o(pathBounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    } else if (outline is C_2) {
                        val brush = border.s
                        val roundRect = outline.e
                        // When Cg.b_2.w accepts the rounded rect, t_2 draws it directly with the
                        // stroke and the packed offset and size; otherwise a path is built.
                        if (Cg.b_2.w(roundRect)) {
                            val stroke = h_2(0, 0, strokePx, 0.0f, 30)
                            p1.a(t_2(fillArea, brush, roundRect.e, halfStroke, strokePx, topLeft, borderSize, stroke))
                        } else {
                            if (border.q == null) {
                                border.q = r()
                            }
                            val drawCache = border.q!!
                            var borderPath = drawCache.d
                            if (borderPath == null) {
                                borderPath = i.a()
                                drawCache.d = borderPath
                            }
                            val outerPath = borderPath as g_2
                            outerPath.e()
                            E_2.b(outerPath, roundRect)
                            // Unless fillArea is set, an inner rounded rect inset by strokePx,
                            // with each radius reduced by Cg.b_2.F, is combined with the outer
                            // path using op 0.
                            if (!fillArea) {
                                val innerPath = i.a()
                                val innerWidth = roundRect.b() - strokePx
                                val innerHeight = roundRect.a() - strokePx
                                val topLeftRadius = Cg.b_2.F(roundRect.e, strokePx)
                                val topRightRadius = Cg.b_2.F(roundRect.f, strokePx)
                                val bottomLeftRadius = Cg.b_2.F(roundRect.h, strokePx)
                                val bottomRightRadius = Cg.b_2.F(roundRect.g, strokePx)
                                E_2.b(
                                    innerPath,
                                    j3.d_2(strokePx, strokePx, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                outerPath.d(outerPath, innerPath, 0)
                            }
                            p1.a(w(outerPath, brush, 13))
                        }
                    } else {
                        if (outline !is k3.B_2) {
                            throw H6.c_2()
                        }
                        val brush = border.s
                        // A plain rectangle is either filled over the whole size at offset 0 or
                        // stroked from topLeft over borderSize.
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) p1.a.e() else borderSize
                        val style: m3.e_2 = if (fillArea) m3.g_2.a else h_2(0, 0, strokePx, 0.0f, 30)
                        p1.a(o2.A_2(brush, style, 1, offset, size))
                    }
                } else {
                    p1.a(s_2.f)
                }
            }
            13 -> {
                p1 as Collection<String>
                // For each key, the entry in map b is created the first time from a.C(key) and
                // then updated with a.C(key); a repeated key reuses its entry.
                p1.forEach { key: String ->
                    val stringType = this.target as q.e_2
                    (stringType.b.getOrPut(key) { i0_2.c(stringType.a.C(key)) } as v0_2).j(stringType.a.C(key))
                }
                Unit
            }
            12 -> {
                p1 as IOException
                ng.b_2.a
                (this.target as og.g_2).j = true
                Unit
            }
            11 -> {
                p1 as p2.q_2
                // Each component is clamped before the color is built in l3.d_2.x: b and a to
                // 0..1, c and d to -0.5..0.5, so a c of 0.7 becomes 0.5; the color is then passed
                // with the target to k3.q_2.a.
                k3.q_2(
                    k3.q_2.a(
                        F_2.b(
                            p1.b.coerceIn(0.0f, 1.0f),
                            p1.c.coerceIn(-0.5f, 0.5f),
                            p1.d.coerceIn(-0.5f, 0.5f),
                            p1.a.coerceIn(0.0f, 1.0f),
                            l3.d_2.x
                        ),
                        this.target as l3.c_2
                    )
                )
            }
            10 -> {
                p1 as m3.d_2
                val layer = this.target as n3.b_2
                val clipPath = layer.l_2
                // The clip to layer.l_2 applies only when flags n and w are both set and the path
                // exists; the finally restores the saved state, so the clip does not outlive
                // c(p1).
                if (layer.n && layer.w && clipPath != null) {
                    val drawContext = p1.l0()
                    val previousSize = drawContext.u()
                    drawContext.q().r()
                    try {
                        ((drawContext.a as q_2).b as ae.c_2).q().u(clipPath, 1)
                        layer.c(p1)
                    } finally {
                        l0.a_2.p(drawContext, previousSize)
                    }
                } else {
                    layer.c(p1)
                }
                Unit
            }
            // Kinds 9 and 8 print the target itself as (this), so a container that holds itself
            // does not recurse while being turned into a string.
            9 -> if (p1 !== this.target as m2.G_2?) p1.toString() else "(this)"
            8 -> if (p1 !== this.target as m2.F_2?) p1.toString() else "(this)"
            7 -> {
                p1 as G_2
                val layer = this.target as K_2
                p1.g(layer.o)
                p1.h(layer.p)
                p1.a(layer.q)
                // Each direct field write sets its bit in p1.a only when the value differs, so
                // unchanged layer values leave the mask untouched; a new e, for example, sets bit
                // 8.
                if (p1.e != layer.r) {
                    p1.a = p1.a or 8
                    p1.e = layer.r
                }
                if (p1.f != layer.s) {
                    p1.a = p1.a or 16
                    p1.f = layer.s
                }
                p1.q(layer.t)
                if (p1.j != layer.u) {
                    p1.a = p1.a or 256
                    p1.j = layer.u
                }
                if (p1.k != layer.v) {
                    p1.a = p1.a or 512
                    p1.k = layer.v
                }
                if (p1.l != layer.w) {
                    p1.a = p1.a or 1024
                    p1.l = layer.w
                }
                if (p1.m_2 != layer.x) {
                    p1.a = p1.a or 2048
                    p1.m_2 = layer.x
                }
                p1.u(layer.y)
                p1.s(layer.z)
                p1.d(layer.A)
                p1.f(layer.B)
                p1.c(layer.C)
                p1.t(layer.D)
                if (!F_2.o(p1.q, layer.E)) {
                    p1.a = p1.a or 32768
                    p1.q = layer.E
                }
                Unit
            }
            6 -> {
                val scope = p1 as G_2
                val shadowGraphicsLayerElement = this.target as ShadowGraphicsLayerElement
                // The shadow's first value is multiplied by scope.b() before it is applied; the
                // other four are copied unchanged.
                scope.q(scope.b() * shadowGraphicsLayerElement.a)
                scope.s(shadowGraphicsLayerElement.b)
                scope.d(shadowGraphicsLayerElement.c)
                scope.c(shadowGraphicsLayerElement.d)
                scope.t(shadowGraphicsLayerElement.e)
                Unit
            }
            5 -> {
                p1 as M_2
                (this.target as D_2).invoke(p1)
                p1.a()
                Unit
            }
            4 -> {
                val entry = p1 as g3.e_2
                // A detached entry skips its whole subtree. An attached one visits its r child
                // with a new kind-4 instance sharing this target, and goes below that child only
                // when the visit returns ContinueTraversal.
                val isAttached = entry.a.n_2
                if (!isAttached) {
                    F0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = entry.r
                    if (child != null) {
                        val visitor = SwitchLambda(this.target as p_2, 4)
                        if (visitor.invoke(child) == F0_2.ContinueTraversal) {
                            f_2.B(child, visitor)
                        }
                    }
                    // r and q are cleared after the child is handled, so a later traversal finds
                    // nothing to visit here.
                    entry.r = null
                    entry.q = null
                    F0_2.ContinueTraversal
                }
            }
            3 -> {
                p1 as a4.c_2
                (this.target as J_2).a0(p1)
                Unit
            }
            2 -> {
                p1 as g7.a_2
                // Single-row mapping: no row yields d_2(null), one row yields its mapped value,
                // and a second row throws IllegalStateException naming the query.
                if (!(p1.c().b as Boolean)) {
                    d_2(null)
                } else {
                    val query: BaseQuery<*> = this.target as k_2
                    val row = query.mapper.invoke(p1)
                    if (p1.c().b as Boolean) {
                        throw IllegalStateException("ResultSet returned more than 1 row for $query")
                    }
                    d_2(row)
                }
            }
            1 -> {
                p1 as g7.a_2
                val query = this.target as AudioQuery<*>
                val rows = ArrayList<Any?>()
                // Every remaining row is mapped through the query's mapper until c().b is false;
                // zero rows give an empty list.
                while (p1.c().b as Boolean) {
                    rows.add(query.mapper.invoke(p1))
                }
                d_2(rows)
            }
            else -> {
                // Any kind outside the listed ones: a null target accepts everything with true,
                // and otherwise a3.j_2.d decides.
                val validator = this.target as a3.j_2?
                if (validator != null) validator.d(p1) else true
            }
        }
    }
}
