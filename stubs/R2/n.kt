// Stand-in for Jetpack Compose's runtime Composer (obfuscated name R2.n): runs composable bodies for
// real, keeps remembered slots per group so state survives recomposition, resolves
// CompositionLocals, and hands laid-out children to the Android view that hosts the content.
package R2

import android.view.View
import android.view.ViewGroup

class n internal constructor(internal val composition: Composition) {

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

    /** endReplaceGroup / end: leaves the current group, forgetting what this pass did not reach. */
    fun p(isNode: Boolean) {
        endFrame()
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

    // --- composition locals -------------------------------------------------------------------

    /** consume: the innermost provided value, or the local's default. */
    fun k(local: P_2): Any? {
        for (i in locals.indices.reversed()) {
            if (locals[i].first === local) return locals[i].second
        }
        return local.defaultValue()
    }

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

    /** Adds a view under the current parent; [children] are composed into it when it is a group. */
    fun emit(view: View, children: (() -> Unit)? = null) {
        parents.last().addView(view)
        if (children != null && view is ViewGroup) {
            parents.add(view)
            try {
                children()
            } finally {
                parents.removeAt(parents.size - 1)
            }
        }
    }

    val context get() = composition.host.context
}

/** Something kept in a slot that wants to know when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** The scope of a restart group; [d] holds the lambda that runs the body again. */
class RecomposeScope {
    @JvmField
    var d: ((n, Int) -> Unit)? = null
}
