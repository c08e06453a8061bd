// Stand-in for kotlin.coroutines.intrinsics (obfuscated name pf.a_2): the suspended marker.
package pf

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
