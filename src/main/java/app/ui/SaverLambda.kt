package app.ui

import collect.Lists
import saving.SaveScope
import util.StoreWriter

/** Turns a [FactoryResult] into a list of its index, clamped fraction and total. */
class SaverLambda(arity: Int) : (Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = SaverLambda(2)
    }

    override fun invoke(scope: Any?, value: Any?): Any? {
        (scope as SaveScope)
        // Saved order is index, fraction, total; the fraction is clamped to -0.5..0.5, so 0.8 is
        // saved as 0.5.
        val saved = arrayOfNulls<Any?>(3)
        val state = value as FactoryResult
        saved[0] = state.currentIndex()
        saved[1] = StoreWriter.clamp(state.offsetState.fraction(), -0.5f, 0.5f)
        saved[2] = state.total()
        return Lists.of(saved)
    }
}
