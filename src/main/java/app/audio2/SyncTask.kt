package app.audio2

/** What the share screen's view model runs when it is cleared; the tree shows no body for it. */
class SyncTask : () -> Unit {
    override fun invoke() {}
}
