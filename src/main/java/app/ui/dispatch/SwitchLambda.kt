/*
 * Bundles many small zero-argument callbacks into one class. The constructor stores a target and a
 * case number, and invoke casts the target to the type that case expects and runs that case's
 * body. Cases return Unit, a value, a Boolean or null, depending on the branch. Each caseId must
 * be paired with a target of the matching type, or the cast throws ClassCastException; any caseId
 * without its own branch falls to the last one.
 */
package app.ui.dispatch

import R2.E0_2
import R2.h0_2
import R2.o0_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * target is the object a case works on and caseId picks the branch; the Lambda arity of 0 matches
 * Function0.
 */
class SwitchLambda(@JvmField val target: Any?, @JvmField val caseId: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val recomposer = target as o0_2
                // The shutdown check and the fetch of the pending continuation both happen under
                // the lock on recomposer.b, so the state cannot change between them.
                val continuation = synchronized(recomposer.b) {
                    val pending = recomposer.u()
                    // A state that compares at or below ShuttingDown makes the awaiter fail with
                    // recomposer.d as the cause, instead of waiting forever.
                    if ((recomposer.t.value as h0_2) <= h0_2.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                    }
                    pending
                }
                // The resume runs outside the lock; a null continuation means nothing is waiting.
                continuation?.resume(Unit)
                Unit
            }
            // "input_method" is the name of the platform's input method service, so the cast to
            // InputMethodManager holds.
            1 -> (((target as k6.G_2).b as View).context.getSystemService("input_method") as InputMethodManager)
            // Passing false as the fullEditor flag gives a minimal connection.
            2 -> BaseInputConnection((target as S3.z_2).a, false)
            3 -> {
                val owner = target as X3.b_2
                // The packed value 9205357640488583168 is treated as "no size"
                if (((owner.c as E0_2).value as j3.e_2).a != 9205357640488583168L &&
                    !j3.e_2.e(((owner.c as E0_2).value as j3.e_2).a)
                ) {
                    // This branch runs only when the value is not the sentinel and j3.e_2.e
                    // returns false; otherwise the case yields null.
                    owner.a.b(((owner.c as E0_2).value as j3.e_2).a)
                } else {
                    null
                }
            }
            4 -> {
                val binding = target as a3.b_2
                // A null binding.d breaks the precondition and throws IllegalArgumentException
                // before binding.a.j is called.
                val value = binding.d ?: throw IllegalArgumentException("Value should be initialized")
                binding.a.j(binding, value)
            }
            5 -> {
                // The pass repeats for as long as b3.s_2.a returns true, so work queued during a
                // pass is handled in a later one.
                do {
                    val observer = target as b3.s_2
                    synchronized(observer.g) {
                        // The c flag keeps the body from running again while it is already
                        // running, and the finally block resets it even if a callback throws.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopes = observer.f
                                val items = scopes.a
                                val count = scopes.c
                                for (index in 0 until count) {
                                    val scope = items[index] as b3.r
                                    val set = scope.g
                                    val elements = set.b
                                    val metadata = set.a
                                    // Groups 0 through size - 2 are scanned, so a metadata array
                                    // of 3 words scans groups 0 and 1.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        // Each metadata byte below 0x80 marks an occupied slot in its group of eight
                                        while (true) {
                                            var word = metadata[group]
                                            // The word is skipped only when every byte has its
                                            // high bit set and its lowest bit clear.
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // The result is 8 for a group before lastGroup and 7
                                                // for lastGroup itself, because (group -
                                                // lastGroup).inv() has its sign bit set only when
                                                // the difference is 0.
                                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // Slot s of group g maps to element index g * 8 + s.
                                                        scope.a.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group yields 7 slots, so this break
                                                // ends the scan after it.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // set.b() runs for every scope after its elements are visited,
                                    // even when no group was scanned.
                                    set.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (b3.s_2.a(target as b3.s_2))
                Unit
            }
            6 -> {
                val holder = target as Y7.b_2
                val registry = holder.c as ac.s_2
                val entry = holder.b as dc.l
                // The lock on registry guards the removal from its LinkedHashSet.
                synchronized(registry) {
                    (registry.a as LinkedHashSet<Any?>).remove(entry)
                }
                Unit
            }
            7 -> {
                val popup = target as e4.u_2
                // The result is true only when coordinates exist, g() returns true for them, and
                // popupContentSize is set.
                val coordinates = e4.u_2.i(popup)
                (if (coordinates == null || !coordinates.g()) null else coordinates) != null && popup.popupContentSize != null
            }
            8 -> {
                (target as i3.s_2).K0()
                Unit
            }
            9 -> (target as C3.i).invoke()
            10 -> p2.d_2.n((target as CoroutineScope).coroutineContext)
            11 -> {
                val state = target as p2.f0_2
                val source = state.f
                // g becomes the Long from source.l, or 0 when f is null.
                state.g = if (source != null) (source.l.value as Number).toLong() else 0L
                Unit
            }
            12 -> {
                (target as q2.j_2).v.invoke()
                true
            }
            13 -> {
                (target as q2.H_2).I?.invoke()
                true
            }
            14 -> i3.s_2.O0((target as q2.Q_2).v)
            15 -> {
                val state = target as q2.s0_2
                val first = state.K0()
                val second = state.J0()
                var offset: Float? = null
                // For example, K0 = 10, J0 = 4 and M0 = 3 give an offset of 13f; if K0 does not
                // exceed J0, the result is null.
                if (first > second && (((state.y as E0_2).value as q2.n0_2).a != 1 || (state.u as E0_2).value as Boolean)) {
                    val current = state.K0()
                    offset = (state.M0() + current).toFloat()
                }
                offset
            }
            16 -> {
                val node = target as q2.O0_2
                val config = C3.f_2.i(node, q2.A0_2.a) as q2.n?
                node.B = config
                // C is rebuilt from the four fields of config, or cleared together with B.
                node.C = if (config != null) {
                    q2.m(config.a, config.b, config.c, config.d)
                } else {
                    null
                }
                Unit
            }
            17 -> {
                val pager = target as q3.I_2
                val index = pager.k
                val state = pager.h
                // The pager advances only when its index k equals the current h(): with k = 2 and
                // h() = 2, it becomes 3.
                if (index == state.h()) {
                    state.i(state.h() + 1)
                }
                Unit
            }
            18 -> {
                // A null e throws NullPointerException, and any element that is not an
                // X509Certificate throws ClassCastException.
                val handshake = (target as qg.j_2).e!!
                (handshake.a() as Iterable<*>).map { it as X509Certificate }
            }
            19 -> Rf.s_2.a((target as Rf.k_2).t()) as s2.c0_2
            20 -> (target as s2.J0_2).n_2
            21 -> (target as v3.d_2).d
            else -> (target as v3.g_2).J0()
        }
    }
}
