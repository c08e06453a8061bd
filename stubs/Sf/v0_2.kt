// Stand-in for kotlinx.coroutines' MutableStateFlow and its factory under R8 names (Sf.v0_2 over the real flow [a], j sets the value; Sf.i0_2.c makes one).
package Sf

import kotlinx.coroutines.flow.MutableStateFlow

class v0_2(initial: Any?) {
    @JvmField val a = MutableStateFlow(initial)

    fun j(value: Any?) {
        a.value = value
    }
}

object i0_2 {
    @JvmStatic
    fun c(initial: Any?) = v0_2(initial)
}
