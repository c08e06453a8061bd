package t1

import app.parcel.MiniPlayer

/** Runs miniPlayer again with the same arguments (kind 0: while it has no track, 1: with one). */
class i(
    val state: u1.o, val playAudio: () -> Unit, val closePlayer: () -> Unit, val openPlayer: () -> Unit, val changed: Int,
    val kind: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        MiniPlayer.miniPlayer(state, playAudio, closePlayer, openPlayer, composer, changed or 1)
}

/** The mini player's close button content: its icon. */
object d_2 {
    @JvmField
    val a = lambdas.ContentLambda(-1, { composer: R2.n, _: Int -> O2.i0_2.a(null, "Close", null, 0L, composer, 48, 12) }, false)
}
