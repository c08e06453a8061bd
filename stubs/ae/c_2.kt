// Stand-in for Compose UI's DrawContext (obfuscated name ae.c_2) over a draw scope's params: the canvas (q), the size (u, I) and the transform (a).
package ae

class c_2(private val params: m3.b_2.Params) {
    @JvmField val a = app.service.messaging.q_2(this)

    fun q(): k3.o = checkNotNull(params.c) { "no canvas" }

    fun u(): Long = params.d

    fun I(size: Long) {
        params.d = size
    }
}
