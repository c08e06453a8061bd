package i1

/** Runs TrackItem again with the same arguments. */
class l(
    val track: z0.l, val isPlaying: Boolean, val status: j0.o, val onAudioClicked: yf.a_2, val cancelGeneration: yf.a_2,
    val onMenuClicked: yf.c_2, val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = com.facebook.appevents.o.TrackItem(
        track, isPlaying, status, onAudioClicked, cancelGeneration, onMenuClicked, composer, changed or 1
    )
}

/** The mini player's tap: opens the player. */
class k_2(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
