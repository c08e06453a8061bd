// Stand-in for Koin's GlobalContext (obfuscated name Lg.a_2): [b] is the started Koin, null before.
package Lg

object a_2 {
    @JvmField
    var b: Lb.f_2? = null
}
