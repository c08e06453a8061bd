/*
 * Bundles 29 numbered callbacks and one fallback into a single function class, where an integer
 * kind fixed at construction picks the branch and every branch reads the same two captured values.
 * invoke casts both captures to the types its branch expects. It then either performs side effects
 * and returns Unit or returns a computed object. The branches share no state with one another;
 * whatever they read or change lives in the captured objects, so each result depends on those
 * objects' contents at the moment of the call. Any kind outside 0 to 28 builds a z2.L_2 from the
 * captures.
 */
package app.ui

import A2.B_2
import A2.e_2
import A2.z_2
import C3.C0_2
import C3.D0_2
import C3.n0_2
import C3.z0_2
import D3.Q0_2
import D3.i1_2
import D3.k1_2
import E2.U0_2
import E2.u0_2
import O2.S0_2
import O2.S1_2
import O2.T1_2
import O2.V1_2
import O2.Z1_2
import O2.n1
import R2.E0_2
import R2.y0_2
import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import q2.s0_2

/**
 * A kind paired with captures of the wrong types fails with ClassCastException at the first cast
 * inside its branch, not at construction.
 */
class DispatchLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val first = capturedFirst
        val second = capturedSecond
        when (kind) {
            0 -> {
                // I2.k_2 combines the value read from holder.d.g with the first capture's value,
                // and B_2 receives holder, that value and the combined result.
                val value = (first as R2.B_2<*>).value as z_2
                val holder = second as e_2
                val nestedValue = (holder.d.g as z2.w<*>).value as Ef.g_2
                val keyProvider = I2.k_2(nestedValue, value)
                return B_2(holder, value, keyProvider)
            }
            1 -> {
                val nodes = (first as C3.J_2).F
                // When bit 8 of nodes.f.d is clear the whole chain is skipped and Unit returned;
                // otherwise each node reached through e_3 links that has bit 8 in c starts its own
                // walk.
                if (((nodes.f as d3.q_2).d and 8) != 0) {
                    var node: d3.q_2? = nodes.e as D0_2
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: d3.q_2? = node
                            var stack: T2.e_2<d3.q_2>? = null
                            while (current != null) {
                                // For a C0_2 node, q() returning true replaces the shared
                                // ref.element with a fresh K3.j_2 marked d, so later nodes in the
                                // walk receive that new object; u0() then sets c on whatever ref
                                // holds before E receives it.
                                if (current is C0_2) {
                                    val merges = current.q()
                                    val ref = second as Ref.ObjectRef<Any?>
                                    if (merges) {
                                        val config = K3.j_2()
                                        ref.element = config
                                        config.d = true
                                    }
                                    if (current.u0()) {
                                        (ref.element as K3.j_2).c = true
                                    }
                                    current.E(ref.element as K3.j_2)
                                } else if ((current.c and 8) != 0 && current is C3.n) {
                                    var child: d3.q_2? = current.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = T2.e_2(arrayOfNulls<d3.q_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // A single matching child is visited directly without using the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after a C0_2 visit, after a scan with zero or several
                                // matching children, or for a node fitting neither branch; current
                                // is then replaced from C3.f_2.f(stack).
                                current = C3.f_2.f(stack)
                            }
                        }
                        node = node.e_3
                    }
                }
                return Unit
            }
            2 -> {
                // Nothing runs when a.c() returns null; otherwise the callback receives a C3.Q_2
                // built around the second capture.
                val callback = (first as z0_2).a.c()
                if (callback != null) {
                    val scope = second as C3.S_2
                    callback.invoke(C3.Q_2(scope))
                }
                return Unit
            }
            3 -> {
                val delegate = first as C3.X_2
                val layoutDelegate = delegate.f
                // h on the delegate is zeroed before any child is reset.
                layoutDelegate.h = 0
                val children = layoutDelegate.a.y()
                val content = children.a
                val size = children.c
                // Only indices below c of the array a are read. Each child copies i into h and has
                // i set to Int.MAX_VALUE, so the later pass can tell whether i was assigned again;
                // InLayoutBlock children are downgraded to NotUsed.
                for (i in 0 until size) {
                    val child = (content[i] as C3.J_2).G.q!!
                    child.h = child.i
                    child.i = Int.MAX_VALUE
                    if (child.j == C3.H_2.InLayoutBlock) {
                        child.j = C3.H_2.NotUsed
                    }
                }
                val layoutDelegate2 = delegate.f
                val children2 = layoutDelegate2.a.y()
                val content2 = children2.a
                val size2 = children2.c
                for (i in 0 until size2) {
                    val child = (content2[i] as C3.J_2).G.q!!
                    child.r.d = false
                }
                val coordinator = delegate.C().M
                val layoutNode = layoutDelegate2.a
                // While the call on second's z0() runs, each child's O0() carries the
                // coordinator's h; afterwards those h values are reset to false, but only when M
                // is still non-null.
                if (coordinator != null) {
                    val flag = coordinator.h
                    val childList = layoutNode.o()
                    val childCount = childList.size
                    for (i in 0 until childCount) {
                        val childCoordinator = ((childList[i] as C3.J_2).F.d as n0_2).O0()
                        if (childCoordinator != null) {
                            childCoordinator.h = flag
                        }
                    }
                }
                (second as C3.u_2).z0().b()
                if (delegate.C().M != null) {
                    val childList = layoutNode.o()
                    val childCount = childList.size
                    for (i in 0 until childCount) {
                        val childCoordinator = ((childList[i] as C3.J_2).F.d as n0_2).O0()
                        if (childCoordinator != null) {
                            childCoordinator.h = false
                        }
                    }
                }
                val children3 = layoutNode.y()
                val content3 = children3.a
                val size3 = children3.c
                // A child whose i is still Int.MAX_VALUE after the call but whose saved h differed
                // gets p0(true). Example: h 2 with i left at Int.MAX_VALUE triggers it; h already
                // Int.MAX_VALUE does not.
                for (i in 0 until size3) {
                    val child = (content3[i] as C3.J_2).G.q!!
                    val previous = child.h
                    val current = child.i
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.p0(true)
                    }
                }
                val children4 = layoutNode.y()
                val content4 = children4.a
                val size4 = children4.c
                // Each child's r.e is finally copied from r.d, which was set to false before the
                // call and may have been set again during it.
                for (i in 0 until size4) {
                    val child = (content4[i] as C3.J_2).G.q!!
                    val alignment = child.r
                    alignment.e = alignment.d
                }
                return Unit
            }
            // Kinds 4 and 5 pass the captured D3.C_2 and a key or motion event to its static h or
            // f and return that result unchanged.
            4 -> return D3.C_2.h(first as D3.C_2, second as KeyEvent)
            5 -> return D3.C_2.f(first as D3.C_2, second as MotionEvent)
            6 -> {
                val owner = first as D3.C_2
                val handler: ViewGroup = owner.`getAndroidViewsHandler$ui_release`()
                val view: View = second as d4.r
                // removeViewInLayout detaches the view without requesting a new layout pass.
                handler.removeViewInLayout(view)
                // The holder-to-node entry is removed first, and the node it returned is the key
                // removed from the reverse map, keeping both maps paired; a view with no entry
                // passes null to the outer remove.
                owner.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                    .remove(owner.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view))
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, returning the detached view to the
                // default setting.
                view.importantForAccessibility = 0
                return Unit
            }
            7 -> {
                val observation = first as i1_2
                val firstRange = observation.e
                val secondRange = observation.f
                val lastFirst = observation.c
                val lastSecond = observation.d
                // Each delta compares the current result of the range's a function with the value
                // saved on the previous call. Example: saved c 10f and current 25f give 15f; a
                // null range or null saved value gives 0f, so the first observation never triggers
                // an update.
                val firstDelta: Float = if (firstRange != null && lastFirst != null) {
                    ((firstRange.a as () -> Any?).invoke() as Number).toFloat() - lastFirst
                } else {
                    0.0f
                }
                val secondDelta: Float = if (secondRange != null && lastSecond != null) {
                    ((secondRange.a as () -> Any?).invoke() as Number).toFloat() - lastSecond
                } else {
                    0.0f
                }
                // When either value moved, the bounds of the nodes stored under n_2 and o_2 are
                // refreshed, view d is invalidated, and the moved node's ranges are pushed into s
                // and t before v is called.
                if (firstDelta != 0.0f || secondDelta != 0.0f) {
                    val id = observation.a
                    val accessibility = second as D3.K_2
                    val virtualId = accessibility.z(id)
                    val focusedNode = accessibility.s().b(accessibility.n_2) as k1_2?
                    if (focusedNode != null) {
                        // An IllegalStateException while computing bounds is swallowed, so one
                        // failing node does not stop the remaining updates.
                        try {
                            val focusedInfo = accessibility.p
                            if (focusedInfo != null) {
                                val rect: Rect = accessibility.k(focusedNode)
                                focusedInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val otherNode = accessibility.s().b(accessibility.o_2) as k1_2?
                    if (otherNode != null) {
                        try {
                            val otherInfo = accessibility.q
                            if (otherInfo != null) {
                                val rect: Rect = accessibility.k(otherNode)
                                otherInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    accessibility.d.invalidate()
                    val scrolledNode = accessibility.s().b(virtualId) as k1_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (firstRange != null) {
                                    accessibility.s.h(virtualId, firstRange)
                                }
                                if (secondRange != null) {
                                    accessibility.t.h(virtualId, secondRange)
                                }
                                accessibility.v(layoutNode)
                            }
                        }
                    }
                }
                // The saved values are refreshed on every call, even when nothing moved, so the
                // next delta is measured from this call; these reads cast to Float, while the
                // delta reads accept any Number.
                if (firstRange != null) {
                    observation.c = (firstRange.a as () -> Any?).invoke() as Float
                }
                if (secondRange != null) {
                    observation.d = (secondRange.a as () -> Any?).invoke() as Float
                }
                return Unit
            }
            8 -> {
                val newValue = first as S3.w
                val state = second as R2.W_2<Any?>
                val currentRange = (state.value as S3.w).b
                // The write happens only when b differs according to N3.L_2.a or c differs; an
                // equal value returns early without touching state.
                if (N3.L_2.a(newValue.b, currentRange)) {
                    val currentSpan = (state.value as S3.w).c
                    if (newValue.c == currentSpan) {
                        return Unit
                    }
                }
                state.value = newValue
                return Unit
            }
            9 -> {
                val builderView = first as U0_2?
                if (builderView != null) {
                    // Transforms run in list order on one u0_2 scope wrapping the current b, and
                    // scope.b after the last one becomes the new b; with no transforms b is kept
                    // as is.
                    val transforms = builderView.c
                    val text: N3.g_2?
                    if (transforms.isEmpty()) {
                        text = builderView.b
                    } else {
                        val original = builderView.b
                        val scope = u0_2(original)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (u0_2) -> Any?).invoke(scope)
                        }
                        text = scope.b
                    }
                    builderView.b = text
                    // A null builder or a null result falls back to the second capture.
                    if (text != null) {
                        return text
                    }
                }
                return second as N3.g_2?
            }
            10 -> {
                val provider = first as (() -> Any?)?
                if (provider != null) {
                    val rect = provider.invoke() as j3.c_2?
                    if (rect != null) {
                        return rect
                    }
                }
                val coordinator = second as n0_2
                if (!coordinator.Q0().n_2) {
                    return null
                }
                return app.util6.B_2.e(0L, Ha.b_2.P(coordinator.c))
            }
            11 -> {
                // containerSize is a packed Long; its upper 32 bits, read as an Int and halved,
                // bound the horizontal distance check below.
                val containerSize = ((second as R2.W_2<*>).value as a4.l).a
                val manager = first as I2.Y_2
                val position = manager.i()
                // Both coordinates NaN when no handle position can be computed.
                val packed: Long = run {
                    if (position != null) {
                        val state = manager.d
                        var text: N3.g_2? = null
                        if (state != null) {
                            text = state.a.a
                        }
                        if (text != null && text.b.length != 0) {
                            val handle = (manager.r as E0_2<*>).value as E2.V_2?
                            val mapped = if (handle == null) -1 else I2.a0_2.`$SwitchMap$E2$V_2`[handle.ordinal]
                            // Mapped values 1 and 2 take the upper 32 bits of manager.m().b as the
                            // offset, 3 takes the lower 32 bits, any other non-negative value
                            // throws H6.c_2, and -1, including a null handle, skips to the
                            // fallback.
                            if (mapped != -1) {
                                val rawOffset: Long
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw H6.c_2()
                                    }
                                    rawOffset = manager.m().b and 0xffffffffL
                                } else {
                                    rawOffset = manager.m().b shr 32
                                }
                                val offset = rawOffset.toInt()
                                val state1 = manager.d
                                if (state1 != null) {
                                    val layoutResult = state1.d()
                                    if (layoutResult != null) {
                                        val state2 = manager.d
                                        if (state2 != null) {
                                            val currentText = state2.a.a
                                            if (currentText != null) {
                                                // The offset goes through manager.b.l, then Xa.b_2.l
                                                // with 0 and the text length; x comes from the float
                                                // bits in the upper half of
                                                // layoutResult.d(position.a).
                                                val transformed = Xa.b_2.l(manager.b.l(offset), 0, currentText.b.length)
                                                val x = Float.fromBits((layoutResult.d(position.a) shr 32).toInt())
                                                val paragraph = layoutResult.a
                                                val lines = paragraph.b
                                                val line = lines.d(transformed)
                                                val lineStart = paragraph.d(line)
                                                val lineEnd = paragraph.e(line)
                                                val clampedX = Xa.b_2.k(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                                // The point is kept when containerSize equals 0L or
                                                // when x and clampedX differ by at most half the
                                                // upper-half width. Example: width 300 allows a gap
                                                // of 150, and a gap of 151 falls through.
                                                if (a4.l.a(containerSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (containerSize shr 32).toInt() / 2)) {
                                                    val top = lines.f(line)
                                                    val centerY = (lines.b(line) - top) / 2 + top
                                                    // clampedX's raw bits fill the upper 32 bits and the
                                                    // midpoint between lines.f and lines.b fills the
                                                    // lower 32; masking the low half stops a negative
                                                    // float's sign extension from overwriting the upper
                                                    // half.
                                                    return@run (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    9205357640488583168L
                }
                return j3.b_2(packed)
            }
            12 -> {
                val sheetState = first as S1_2
                // Kinds 12 and 15 test the state's c.d or a.d against one target value, and only
                // on success pass a new block with the coroutine scope to Pf.E_2.D; both return
                // true either way.
                if (sheetState.c.d.invoke(T1_2.PartiallyExpanded) as Boolean) {
                    val block = S0_2(sheetState, null)
                    Pf.E_2.D(second as kotlinx.coroutines.CoroutineScope, null, null, block, 3)
                }
                return true
            }
            13 -> {
                ((first as O2.b0_2).b as E0_2<Any?>).value = second as a4.c_2?
                return Unit
            }
            14 -> {
                val height = (second as y0_2).h()
                // The ratio is 1 when a.g() returns 0 and 0 when it equals the height, before
                // Xa.b_2.k with 0 and 1. Example: height 200 and g() 50 give -150 / -200 = 0.75.
                return Xa.b_2.k(((first as O2.b0_2).a.g() - height) / (0.0f - height), 0.0f, 1.0f)
            }
            15 -> {
                val drawerState = first as O2.b0_2
                if (drawerState.a.d.invoke(O2.c0_2.Closed) as Boolean) {
                    val block = n1(drawerState, null)
                    Pf.E_2.D(second as kotlinx.coroutines.CoroutineScope, null, null, block, 3)
                }
                return true
            }
            16 -> {
                val holder = second as O2.e0_2
                val current = holder.a
                val item = first as Z1_2
                // The comparison uses equals; a repeated item changes nothing and the listener is
                // not called.
                if (item != current) {
                    lf.r.R(holder.b, V1_2(item, 1))
                    val listener = holder.c
                    if (listener != null) {
                        listener.c()
                    }
                }
                return Unit
            }
            17 -> {
                val state = first as P2.t_2
                val target = state.n
                // A NaN anchor skips the j, k and i updates, but h still receives the second
                // capture.
                val anchor = state.d().c(second)
                if (!anchor.isNaN()) {
                    val targetState = target.a
                    targetState.j.i(anchor)
                    targetState.k.i(0.0f)
                    state.i(null)
                }
                state.h(second)
                return Unit
            }
            18 -> {
                val set = first as m2.K_2<*>
                val elements = set.b
                val metadata = set.a
                // lastIndex is two less than the metadata length, so the final metadata word is
                // never read, and an array shorter than two visits nothing.
                val lastIndex = metadata.size - 2
                // Each metadata word covers 8 slots; a slot byte below 0x80 marks a stored element.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A word whose masked value equals the constant is skipped without
                        // visiting its slots.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for each group before lastIndex and 7 at lastIndex.
                            // Example: group 2 and lastIndex 5 give (-3).inv() = 2, which shifts
                            // to 0; at group 5, 0.inv() is -1, which shifts to 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Each slot is tested in the low 8 bits, the word shifts right by
                                // 8 for the next slot, and an element's index is group times 8
                                // plus the slot.
                                if ((0xffL and word) < 128L) {
                                    val element = elements[(group shl 3) + slot]
                                    (second as R2.t_2).z(element)
                                }
                                word = word shr 8
                            }
                            // Only the last group has a short count, so the loop ends there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (group == lastIndex) {
                            return Unit
                        }
                        group++
                    }
                }
                return Unit
            }
            19 -> {
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for that tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = first as androidx.fragment.app.m
                val impl = effect.f
                // q must be non-null here; !! throws NullPointerException otherwise.
                val controller = effect.q!!
                val container = second as ViewGroup
                impl.d(controller, androidx.fragment.app.l(effect, container))
                return Unit
            }
            20 -> {
                val helper = (first as driver.StatementDriver).a
                // The writable database from helper a is returned when both exist; otherwise the
                // second capture is returned.
                if (helper != null) {
                    val database = helper.writableDatabase
                    if (database != null) {
                        return database
                    }
                }
                return second as F6.c_2
            }
            21 -> {
                // The string in second is handed to e on the object held in d's value, and that
                // result is wrapped in g7.b_2.
                val statement = ((first as driver.StatementDriver).d.value as F6.c_2).e(second as String)
                return g7.b_2(statement)
            }
            22 -> {
                (first as h3.c_2).q.invoke(second as h3.d_2)
                return Unit
            }
            23 -> {
                // The result of K0 is stored through the shared Ref, so the caller reads it after
                // invoke returns.
                val node = (second as i3.s_2).K0()
                (first as Ref.ObjectRef<Any?>).element = node
                return Unit
            }
            24 -> {
                (first as Rf.o<Any?>).j(second)
                return Unit
            }
            25 -> {
                val node = first as q2.q_2
                val provider = node.r
                val scope = second as C3.M_2
                // w is recomputed by r.d from scope.a.e(), the layout direction and the scope
                // itself, replacing any earlier value.
                node.w = provider.d(scope.a.e(), scope.layoutDirection, scope)
                return Unit
            }
            26 -> {
                val local = A3.V_2.a
                // The value that C3.f_2.i finds for A3.V_2.a on the second capture is written into
                // the Ref held by first.
                val value = C3.f_2.i(second as q2.Q_2, local)
                (first as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            27 -> {
                val node = second as s0_2
                val density = C3.f_2.x(node).y
                node.K0()
                // The returned value is one third of J0(), read after K0() is called.
                val amount = node.J0()
                return app.util6.B_2.P(0.33333334f * amount)
            }
            28 -> {
                (first as Q0_2).g(second as d3.q_2)
                return Unit
            }
            else -> {
                // Every kind not listed above lands here and builds z2.L_2 from first, lf.v_2.a
                // and second.
                val initial = lf.v_2.a
                val source = second as a3.g_2
                val owner = first as a3.j_2
                return z2.L_2(owner, initial, source)
            }
        }
    }
}
