/*
 * Wraps Boolean.toString as a one-argument function object: invoke casts its argument to Boolean
 * and returns its text, so true gives "true" and a non-Boolean argument throws.
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class BooleanToStringFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val value = p1 as Boolean
        return value.toString()
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanToStringFunction(1, Boolean::class.java, "toString", "toString()Ljava/lang/String;", 0)
    }
}
