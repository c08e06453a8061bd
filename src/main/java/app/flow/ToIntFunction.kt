/*
 * Wraps String.toInt as a one-argument function; "42" gives 42, while "4.2" or "2147483648" throws
 * NumberFormatException. DEFAULT refers to the very same object as INSTANCE.
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class ToIntFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val text = p1 as String
        return text.toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ToIntFunction(1, Hf.r::class.java, "toInt", "toInt(Ljava/lang/String;)I", 1)

        @JvmField
        val DEFAULT = INSTANCE
    }
}
