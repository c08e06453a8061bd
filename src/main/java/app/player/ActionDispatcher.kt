/*
 * Adapts one two-argument function type to several unrelated callbacks. `kind` picks the
 * behaviour, and each branch casts `target` and both arguments to the types it needs. The branches
 * append header values to a map-backed holder, compute a menu pivot from two bounds, fold over
 * context elements while checking a parent chain, copy headers to a sink or an HttpURLConnection
 * with some keys filtered out, and run or skip a content lambda. If `kind` does not match the
 * runtime types of `target` or the arguments, the cast in that branch throws ClassCastException.
 */
package app.player

import Pf.j0_2
import Pf.k0_2
import Pf.r0_2
import java.net.HttpURLConnection

/**
 * Every kind other than 0 to 6 falls to the last branch, which expects a me.C_2 target and a
 * String key with a List of values.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 2, which returns an Int accumulator, so callers of
     * kind 2 must read the result as a number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val name = p1 as String
                val values = p2 as List<String>
                (target as ForwardingPlayer).appendValues(name, values)
                Unit
            }
            1 -> {
                val parentBounds = p1 as a4.k_2
                val menuBounds = p2 as a4.k_2
                // Pivot of the menu, relative to the part of it that overlaps the parent bounds
                var verticalOverlap = 1f
                val horizontalOverlap: Float
                // A menu that starts at or past the parent's c edge gets 0. One that ends at or
                // before the parent's a edge gets 1. Otherwise the result is the midpoint of the
                // overlapping span, measured from the menu's a edge and divided by menuBounds.d().
                // Example: parent a=0, c=100 and menu a=50, c=150 give an overlap of 50..100 and a
                // midpoint of 75. Subtracting 50 leaves 25, and with d() returning 100 the result
                // is 0.25.
                if (menuBounds.a < parentBounds.c) {
                    horizontalOverlap = if (menuBounds.c <= parentBounds.a) {
                        1f
                    } else if (menuBounds.d() != 0) {
                        val startOverlap = maxOf(parentBounds.a, menuBounds.a)
                        val endOverlap = minOf(parentBounds.c, menuBounds.c)
                        ((endOverlap + startOverlap) / 2 - menuBounds.a).toFloat() /
                                menuBounds.d()
                    } else {
                        0f
                    }
                } else {
                    horizontalOverlap = 0f
                }

                // Mirrors the horizontal case with the b and d edges and the divisor
                // menuBounds.b(). There is no else on the inner check, so a menu lying wholly
                // before the parent's b edge keeps the initial 1f.
                if (menuBounds.b < parentBounds.d) {
                    if (menuBounds.d > parentBounds.b) {
                        verticalOverlap = if (menuBounds.b() != 0) {
                            val startOverlap = maxOf(parentBounds.b, menuBounds.b)
                            val endOverlap = minOf(parentBounds.d, menuBounds.d)
                            ((endOverlap + startOverlap) / 2 - menuBounds.b).toFloat() /
                                    menuBounds.b()
                        } else {
                            0f
                        }
                    }
                } else {
                    verticalOverlap = 0f
                }

                val pivot = k3.F_2.h(
                    horizontalOverlap,
                    verticalOverlap,
                )

                (target as R2.W_2).value = k3.M_2(pivot)
                Unit
            }
            2 -> {
                // Acts as one fold step: intValue is the running count and element is the next
                // context element, looked up by its key in the target's registry `g`.
                val intValue = p1 as Int
                val element = p2 as of.h_2
                val key = element.key
                val registered = (target as Tf.x_2).g.get(key)
                // For the key j0_2.a, the loop walks upward from the element, following
                // handle.parent. It stops at the registered value, at a node that is not a Uf.q_2,
                // or at null when no handle exists. For any other key, an element that is not the
                // same instance as the registered one returns Int.MIN_VALUE; otherwise the count
                // rises by one.
                if (key === j0_2.a) {
                    val expectedParent = registered as k0_2?
                    var actualParent = element as k0_2?
                    while (true) {
                        if (actualParent == null) {
                            break
                        }
                        if (actualParent === expectedParent || actualParent !is Uf.q_2) {
                            break
                        }
                        val handle = r0_2.b.get(actualParent) as Pf.o?
                        if (handle != null) {
                            actualParent = handle.parent
                            continue
                        }
                        actualParent = null
                    }
                    // The check compares references, so it passes only when the walk ended on the
                    // registered instance, or when both are null.
                    if (actualParent !== expectedParent) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + actualParent + ", expected child of " + expectedParent
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The count rises only when something was registered under this key; a null
                    // registration leaves it unchanged.
                    if (expectedParent != null) intValue + 1 else intValue
                } else if (element !== registered) Int.MIN_VALUE else intValue + 1
            }
            3 -> {
                val key = p1 as String
                val values = p2 as List<String>
                me.t_2.a
                // Content-Length and Content-Type never reach the sink.
                if ("Content-Length" != key && "Content-Type" != key) {
                    val sink = target as (Any?, Any?) -> Any?
                    if (Wd.m.a.contains(key)) {
                        values.forEach { value ->
                            sink(key, value)
                        }
                    } else {
                        val separator = if ("Cookie" == key) "; " else ","
                        sink(key, values.joinToString(separator))
                    }
                }
                Unit
            }
            4 -> {
                val key = p1 as String
                val value = p2 as String
                (target as HttpURLConnection).addRequestProperty(key, value)
                Unit
            }
            5 -> {
                val composer = p1 as R2.n
                val flags = p2 as Int
                // Both arguments to K come from the low two bits of flags. Flags 2 gives K(0,
                // false); flags 3 gives K(1, true). The lambda runs with a second argument of 0
                // only when K returns true; otherwise composer.N() is called.
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    (target as lambdas.ContentLambda).invoke(composer, 0)
                } else {
                    composer.N()
                }
                Unit
            }
            6 -> {
                val key = p1 as String
                val value = p2 as String
                me.t_2.a
                // Content-Length and Expect are dropped; every other pair is forwarded once to the
                // target.
                if (key != "Content-Length" && key != "Expect") {
                    (target as ne.v_2).a(key, value)
                }
                Unit
            }
            else -> {
                val key = p1 as String
                val values = p2 as List<String>
                (target as me.C_2).i.appendValues(key, values)
                Unit
            }
        }
    }
}
