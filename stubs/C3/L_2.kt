// Stand-in for an R8 lambda class in Compose UI's node package (obfuscated name C3.L_2); [kind] 21 is
// AnimatedContent's DisposableEffect: on dispose the state leaves the shown list and the size map.
package C3

class L_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = when (kind) {
        21 -> {
            val onDispose: Function0<Unit> = {
                (a as MutableList<*>).remove(b)
                (c as o2.l).d.remove(b)
            }
            onDispose
        }
        else -> throw IllegalStateException("no case $kind")
    }
}
