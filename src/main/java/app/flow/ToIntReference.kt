/*
 * Parses a String into an Int through String.toInt, like ToIntFunction: "-7" gives -7, and text
 * with spaces such as " 7" throws NumberFormatException.
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class ToIntReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val text = p1 as String
        return text.toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ToIntReference(1, Hf.r::class.java, "toInt", "toInt(Ljava/lang/String;)I", 1)
    }
}
