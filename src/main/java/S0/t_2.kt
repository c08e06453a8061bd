/*
 * Runs one of five argument-free composables again on recomposition, picking it by kind.
 */
package S0

/** Runs FooterLinks (kind 2), HeaderSection (kind 15), ShowTitleText (10), ShowHeader (11) or
 *  ShowLoadingIndicator (12) again. */
class t_2(val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    /**
     * Each call passes changed or 1, which sets the lowest bit; flags is ignored, and every kind
     * not listed runs HeaderSection.
     */
    override fun invoke(composer: R2.n, flags: Int) = when (kind) {
        2 -> com.facebook.appevents.o.FooterLinks(changed or 1, composer)
        10 -> app.util6.ShowTitleText(changed or 1, composer)
        11 -> app.util6.ShowHeader(changed or 1, composer)
        12 -> app.util6.ShowLoadingIndicator(changed or 1, composer)
        else -> com.facebook.appevents.o.HeaderSection(changed or 1, composer)
    }
}
