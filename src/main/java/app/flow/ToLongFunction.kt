/*
 * Wraps String.toLong as a one-argument function; "-5" gives -5, and text beyond the Long range
 * such as "9223372036854775808" throws NumberFormatException.
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class ToLongFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val text = p1 as String
        return text.toLong()
    }

    companion object {
        @JvmField
        val INSTANCE = ToLongFunction(1, Hf.r::class.java, "toLong", "toLong(Ljava/lang/String;)J", 1)
    }
}
