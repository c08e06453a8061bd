package callbacks

/** A tap that calls [onClick] (a banner's button, the play/pause icon). */
class BannerClick(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
