/*
 * Wraps String.toBoolean as a one-argument function: invoke casts to String and returns true only
 * for "true" in any letter case, so "TRUE" gives true and "yes" false.
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class ToBooleanFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val text = p1 as String
        return text.toBoolean()
    }

    companion object {
        @JvmField
        val INSTANCE = ToBooleanFunction(1, Hf.r::class.java, "toBoolean", "toBoolean(Ljava/lang/String;)Z", 1)
    }
}
