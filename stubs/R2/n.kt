// Stand-in for Jetpack Compose's runtime Composer (obfuscated name R2.n): runs composable bodies for
// real, keeps remembered slots per group so state survives recomposition, resolves
// CompositionLocals, and hands laid-out children to the Android view that hosts the content.
package R2

import android.view.View
import android.view.ViewGroup

class n internal constructor(internal val composition: Composition) : app.ui.dispatch.Composer2, app.ui.runtime.UiComposer, app.ui.dispatch.Composer,
    androidx.compose.runtime.Composer {

    /** One group of the slot tree: its remembered slots and its child groups, in call order. */
    internal class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var scope: RecomposeScope? = null
    }

    private class Frame(val group: Group) {
        var slot = 0
        var child = 0
        var lastSlot = -1
    }

    private val frames = ArrayList<Frame>()
    private val locals = ArrayList<Pair<P_2, Any?>>()
    private val parents = ArrayList<ViewGroup>()

    internal fun compose(root: Group, host: ViewGroup, content: (n, Int) -> Unit) {
        frames.clear()
        locals.clear()
        parents.clear()
        nodes.clear()
        host.removeAllViews()
        parents.add(host)
        frames.add(Frame(root))
        content(this, 0)
        endFrame()
    }

    // --- groups -------------------------------------------------------------------------------

    /** startReplaceGroup / startGroup: enters the child group with this key, reusing its slots. */
    fun U(key: Int) {
        val frame = frames.last()
        val children = frame.group.children
        var index = frame.child
        val found = (index until children.size).firstOrNull { children[it].key == key }
        val group = if (found == null) Group(key).also { children.add(index, it) } else children.removeAt(found)
        if (found != null) children.add(index, group)
        frame.child = ++index
        frames.add(Frame(group))
    }

    /** startReplaceGroup under its other name. */
    fun T(key: Int) = U(key)

    /** endReplaceGroup (false) or endNode (true): leaves the current group, forgetting what this
     *  pass did not reach; a node also stops being the parent of what follows. */
    fun p(isNode: Boolean) {
        endFrame()
        if (isNode) {
            val node = nodes.removeAt(nodes.size - 1)
            if (node?.view != null) parents.removeAt(parents.size - 1)
        }
    }

    private fun endFrame() {
        val frame = frames.removeAt(frames.size - 1)
        val group = frame.group
        while (group.slots.size > frame.slot) forget(group.slots.removeAt(group.slots.size - 1))
        while (group.children.size > frame.child) forgetGroup(group.children.removeAt(group.children.size - 1))
    }

    private fun forgetGroup(group: Group) {
        group.slots.forEach(::forget)
        group.children.forEach(::forgetGroup)
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) value.onForgotten()
    }

    /** startRestartGroup: a group whose body can be run again by itself. */
    fun V(key: Int): n {
        U(key)
        return this
    }

    /** endRestartGroup: gives the scope that the body's update lambda is stored in. */
    fun r(): RecomposeScope? {
        val group = frames.last().group
        val scope = group.scope ?: RecomposeScope().also { group.scope = it }
        endFrame()
        return scope
    }

    /** getSkipping: bodies are always run again, so nothing is skipped. */
    fun x(): Boolean = false

    /** skipToGroupEnd: never reached while x() is false. */
    fun N() {
    }

    /** shouldExecute: bodies always run. */
    fun K(changedBit: Int, changed: Boolean): Boolean = true

    /** startDefaults / endDefaults / defaultsInvalid: defaults are always worked out anew. */
    fun P() {
    }

    fun q() {
    }

    fun w(): Boolean = false

    /** The compound key hash of the current group. */
    val P: Int get() = frames.last().group.key

    // --- nodes --------------------------------------------------------------------------------

    private val nodes = ArrayList<C3.LayoutNode?>()

    /** inserting: every pass builds its views anew, so nodes are always created. */
    val O: Boolean get() = true

    /** startReusableNode: a node's own group. */
    fun X() {
        U(125)
        nodes.add(null)
    }

    /** createNode: the node makes its view once its measure policy is set. */
    fun l(factory: Function0<*>) {
        nodes[nodes.size - 1] = (factory.invoke() as C3.LayoutNode).also { it.composer = this }
    }

    /** useNode: not reached, since [O] is always true. */
    fun h0() {
    }

    /** Updater.set: hands the value to the node being built. */
    fun apply(value: Any?, block: Function2<Any?, Any?, Any?>) {
        block.invoke(nodes.last(), value)
    }

    /** Adds a node's view under the current parent and makes it the parent of what follows. */
    internal fun attach(view: ViewGroup) {
        parents.last().addView(view)
        parents.add(view)
    }

    // --- remembered slots ---------------------------------------------------------------------

    /** rememberedValue: the next slot of this group, or [k_2.a] when it is new. */
    fun H(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot == slots.size) slots.add(k_2.a)
        frame.lastSlot = frame.slot
        return slots[frame.slot++]
    }

    /** updateRememberedValue: stores the value in the slot that H() just read. */
    fun e0(value: Any?) {
        val frame = frames.last()
        val old = frame.group.slots.set(frame.lastSlot, value)
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) value.onRemembered()
        }
    }

    /** changed: true when the value differs from the one kept at this slot, which is updated. */
    fun g(value: Any?): Boolean {
        val old = H()
        if (old == value) return false
        e0(value)
        return true
    }

    fun h(value: Boolean): Boolean = g(value)

    fun e(value: Int): Boolean = g(value)

    fun f(value: Long): Boolean = g(value)

    fun d(value: Float): Boolean = g(value)

    /** changedInstance: like [g], by identity. */
    fun i(value: Any?): Boolean {
        val old = H()
        if (old === value) return false
        e0(value)
        return true
    }

    // --- composition locals -------------------------------------------------------------------

    /** consume: the innermost provided value, or the local's default. */
    fun k(local: P_2): Any? {
        for (i in locals.indices.reversed()) {
            if (locals[i].first === local) return locals[i].second
        }
        return local.valueIn(this)
    }

    /** currentCompositionLocalMap: the values provided here. */
    fun m(): Any? = locals.toList()

    /** Provides values to the locals while [content] runs. */
    fun provide(values: List<Pair<P_2, Any?>>, content: () -> Unit) {
        locals.addAll(values)
        try {
            content()
        } finally {
            repeat(values.size) { locals.removeAt(locals.size - 1) }
        }
    }

    // --- views --------------------------------------------------------------------------------

    /** Adds a view under the current parent with [modifier] applied; [children] are composed into
     *  it when it is a group. */
    fun emit(view: View, modifier: d3.r? = null, children: (() -> Unit)? = null) {
        parents.last().addView(view)
        modifier?.materialize(this)?.applyTo(view)
        if (children != null && view is ViewGroup) {
            parents.add(view)
            try {
                children()
            } finally {
                parents.removeAt(parents.size - 1)
            }
        }
    }

    /** Adds a view on top of the whole content (popups, menus, dialogs). */
    fun overlay(view: ViewGroup, children: () -> Unit) {
        parents.add(parents.first())
        try {
            emit(view, null, children)
        } finally {
            parents.removeAt(parents.size - 1)
        }
    }

    val context get() = composition.host.context

    // --- the calls that the Compose compiler makes, on the members above -------------------------

    override fun startReplaceGroup(key: Int) = U(key)
    override fun endReplaceGroup() = p(false)
    override fun startRestartGroup(key: Int): n = V(key)
    override fun endRestartGroup(): RecomposeScope? = r()
    override fun startDefaults() = P()
    override fun endDefaults() = q()
    override val defaultsInvalid: Boolean get() = w()
    override val skipping: Boolean get() = x()
    override fun skipToGroupEnd() = N()
    override fun changed(value: Any?): Boolean = g(value)
    override fun changedInstance(value: Any?): Boolean = i(value)
    override fun rememberedValue(): Any? = H()
    override fun updateRememberedValue(value: Any?) = e0(value)
    override val inserting: Boolean get() = O
    override val compoundKeyHash: Int get() = P
    override fun startReplaceableGroup(key: Int) = U(key)
    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = K(flags, parametersChanged)
}

/** Something kept in a slot that wants to know when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** The scope of a restart group; [d] holds the lambda that runs the body again. */
class RecomposeScope : androidx.compose.runtime.ScopeUpdateScope {
    @JvmField
    var d: ((n, Int) -> Unit)? = null

    /** [d] under the name Composer2's callers give it. */
    var block: Function2<*, *, *>?
        get() = d
        @Suppress("UNCHECKED_CAST")
        set(value) {
            d = value as ((n, Int) -> Unit)?
        }

    /** [d] under the name app.ui.runtime.UiComposer's callers give it. */
    var updateBlock by this::d

    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) {
        d = block
    }
}
