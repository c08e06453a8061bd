// Stand-in for Compose UI's Modifier (obfuscated name d3.r): a chain of elements; click, padding and size reach the view.
package d3

import android.view.View

interface r {
    fun then(other: r): r = if (other is o || other === r) this else if (this is o || this === r) other else Chain(this, other)

    /** then, under its R8 name. */
    fun e(other: r): r = then(other)

    /** Runs the composed parts of the chain. */
    fun materialize(composer: R2.n): r = this

    fun applyTo(view: View) {
    }

    /** Modifier (the empty modifier) as source code names it. */
    companion object : r
}

class Chain(val outer: r, val inner: r) : r {
    override fun materialize(composer: R2.n): r = Chain(outer.materialize(composer), inner.materialize(composer))

    override fun applyTo(view: View) {
        outer.applyTo(view)
        inner.applyTo(view)
    }
}

/** Modifier.composed: [factory] builds the real modifier while composing. */
class Composed(val factory: Function3<Any?, Any?, Any?, Any?>) : r {
    override fun materialize(composer: R2.n): r = (factory.invoke(o.a, composer, 0) as r).materialize(composer)
}
