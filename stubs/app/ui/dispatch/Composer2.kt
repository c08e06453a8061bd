// Stand-in for Compose's Composer under the renamed name the code casts to (app.ui.dispatch.Composer2): the
// composer's calls under their source names, which R2.n, the one composer, implements.
package app.ui.dispatch

import R2.P_2
import R2.RecomposeScope
import R2.n

interface Composer2 {
    private val self: n get() = this as n

    fun startReplaceGroup(key: Int) = self.U(key)

    fun startRestartGroup(key: Int): Composer2 = self.V(key)

    fun endRestartGroup(): RecomposeScope? = self.r()

    /** endReplaceGroup (false) or endNode (true). */
    fun endGroup(isNode: Boolean) = self.p(isNode)

    /** getSkipping */
    fun canSkip(): Boolean = self.x()

    fun skipToGroupEnd() = self.N()

    val skipping: Boolean get() = self.x()

    fun rememberedValue(): Any? = self.H()

    fun updateRememberedValue(value: Any?) = self.e0(value)

    fun changed(value: Any?): Boolean = self.g(value)

    fun changedBoolean(value: Boolean): Boolean = self.h(value)

    fun changedInstance(value: Any?): Boolean = self.i(value)

    fun consume(local: P_2): Any? = self.k(local)

    fun currentLocalMap(): Any? = self.m()

    val compoundKeyHash: Int get() = self.P

    val inserting: Boolean get() = self.O

    fun startReusableNode() = self.X()

    fun createNode(factory: Function0<*>) = self.l(factory)

    fun useNode() = self.h0()
}
