/*
 * Applies one operation to the object it is invoked with, chosen by kind: inserting, replacing or
 * bulk-inserting into a list at position, passing position + 1 with a value to f_2 methods,
 * reading a flag into a Ref, or queuing one M_2 per index of a run. The same three fields serve
 * every kind, so value and the target object must have the types that kind expects, or the casts
 * throw.
 */
package app.query

import A3.W_2
import A3.X_2
import E6.f_2
import i3.s_2
import y2.q_2
import z2.C_2
import z2.M_2
import z2.z_2
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class StatementBinder(
    val position: Int,
    val value: Any?,
    val kind: Int
): Function1<Any?, Any?> {

    /**
     * Takes value first but builds the same binder as the primary constructor.
     */
    constructor(value: Any?, position: Int, kind: Int) : this(position, value, kind)

    override fun invoke(statement: Any?): Any? {
        return when (kind) {
            0 -> {
                (statement as ArrayList<Any?>).add(position, value)
            }
            // Returns the element that was replaced.
            1 -> {
                (statement as ArrayList<Any?>).set(position, value)
            }
            2 -> {
                W_2.e((statement as W_2), value as X_2, 0, -position)
                Unit
            }
            3 -> {
                (statement as MutableList<Any?>).addAll(position, value as Collection<Any?>)
            }
            // The index passed on is one higher than position, so position 0 becomes 1.
            4 -> {
                (statement as f_2).t(position + 1, value as Long?)
                Unit
            }
            5 -> {
                val index = position + 1
                // A null string goes to w(index) instead of a(index, text).
                val text = value as String?
                if (text == null) {
                    (statement as f_2).w(index)
                } else {
                    (statement as f_2).a(index, text)
                }
                Unit
            }
            6 -> {
                // The flag is both stored in the Ref and returned to the caller.
                val boolean = (statement as s_2).N0(position)
                (value as Ref.ObjectRef<Any?>).element = boolean
                boolean
            }
            else -> {
                val scope = statement as z_2
                val signature = (value as q_2).a
                val snapshot = b3.q_2.c()
                val readObserver = snapshot?.e()
                b3.q_2.f(snapshot, b3.q_2.d(snapshot), readObserver)
                // Covers signature.a consecutive indexes from position, so position 3 with a = 2
                // gives 3 and 4; with a = 0 nothing is queued.
                for (i in 0 until signature.a) {
                    val index = position + i
                    val packed = C_2.a
                    val owner = scope.b
                    val provider = owner.c
                    // Requests are only queued while a provider is attached
                    if (provider != null) {
                        scope.a.add(M_2(provider, index, packed, owner.b))
                    }
                }
            }
        }
    }
}
