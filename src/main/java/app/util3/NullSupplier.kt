package app.util3

import kotlin.jvm.internal.Lambda

// Function without arguments that always returns null.
class NullSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        /**
         * This is a shared zero-arity instance, matching the no-argument invoke.
         */
        @JvmField
        val NULL_INSTANCE: NullSupplier = NullSupplier(0)
    }
}
