/*
 * Wraps Int.toString as a one-argument function; invoke accepts any Number and narrows it with
 * toInt first, so 3.9 gives "3" and the Long 4294967297 gives "1".
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class IntToStringFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val value = p1 as Number
        return value.toInt().toString()
    }

    companion object {
        @JvmField
        val INSTANCE = IntToStringFunction(1, Int::class.java, "toString", "toString()Ljava/lang/String;", 0)
    }
}
