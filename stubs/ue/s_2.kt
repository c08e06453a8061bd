// Stand-in for an R8 lambda class (obfuscated name ue.s_2): keeps the position it is given in the offset holder;
// kind 2 is an effect that does nothing.
package ue

class s_2(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        // Kind 2: the tracks screen's DisposableEffect on its ViewModel, whose body is not in the tree;
        // it does nothing, on entry or on leaving.
        if (kind == 2) return { }
        (target as kotlin.jvm.internal.z_2).a = position as Long
        return Unit
    }
}
