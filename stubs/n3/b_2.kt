// Stand-in for Compose UI's GraphicsLayer (obfuscated name n3.b_2): its clip path (l_2), whether it clips (n, w); c draws it, and nothing is drawn here.
package n3

class b_2 {
    @JvmField var l_2: k3.g_2? = null
    @JvmField var n = false
    @JvmField var w = false

    fun c(scope: m3.d_2) {}
}
