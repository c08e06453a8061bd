package e

/** The tracks screen's player bar: the name of the playing track, when there is one. */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun N(track: z0.l?, barState: x1.z_2?, state: x1.x_2?, active: Boolean, onAction: (Any?) -> Unit, composer: R2.n, changed: Int) {
        if (track == null) return
        O2.G2_2.b(track.c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
    }
}
