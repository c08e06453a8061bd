// Stand-in for kotlinx.coroutines' MutableStateFlow and its factory under R8 names (Sf.v0_2 over the real flow [a], j sets the value; Sf.i0_2.c makes one).
package Sf

import kotlinx.coroutines.flow.MutableStateFlow

open class v0_2(@JvmField val a: MutableStateFlow<Any?>) {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun j(value: Any?) {
        a.value = value
    }
}

/** The flow that i0_2.c makes, typed: i = compareAndSet, k = updateState (sets the value when the expected one, null for any, is current). */
@Suppress("UNCHECKED_CAST")
class TypedStateFlow<T> private constructor(flow: MutableStateFlow<T>) : v0_2(flow as MutableStateFlow<Any?>), MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun i(expect: T, update: T) = compareAndSet(expect, update)

    fun k(expect: T?, update: T): Boolean {
        if (expect != null && value != expect) return false
        value = update
        return true
    }
}

object i0_2 {
    @JvmStatic
    fun <T> c(initial: T) = TypedStateFlow(initial)
}
