/*
 * Wraps Long.toString as a one-argument function; invoke accepts any Number and narrows it with
 * toLong first, so 2.7 gives "2" and an Int 5 gives "5".
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class LongToStringFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val value = p1 as Number
        return value.toLong().toString()
    }

    companion object {
        @JvmField
        val INSTANCE = LongToStringFunction(1, Long::class.java, "toString", "toString()Ljava/lang/String;", 0)
    }
}
