package consentinfo

/** Kind 0 runs the consent-ready action. */
class ConsentCallback(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
