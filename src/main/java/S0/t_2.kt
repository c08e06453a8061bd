package S0

/** Runs FooterLinks (kind 2) or HeaderSection (kind 15) again. */
class t_2(val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        if (kind == 2) com.facebook.appevents.o.FooterLinks(changed or 1, composer) else com.facebook.appevents.o.HeaderSection(changed or 1, composer)
}
