package F

/** A screen's body as a composable lambda: the song player page's bottom bar (kind 11), the tracks
 *  ViewModel's content (kind 13) and the content of UiUtilsKt.ShowScreenWithViewModel (kind 14).
 *  The tree does not show what they hold, so they are empty. */
class k_2(val first: Any?, val second: Any?, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) {
    }
}
