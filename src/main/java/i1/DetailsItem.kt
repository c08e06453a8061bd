package i1

/** The details item's switch: sends the value to set (the opposite of [enabled]). */
class n(val enabled: Boolean, val onAction: (Any?) -> Unit, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = onAction.invoke(!enabled)
}

/** Runs ShowDetailsItem again with the same arguments. */
class j_2(
    val details: M1.r, val enabled: Boolean, val onAction: (Any?) -> Unit, val header: lambdas.ContentLambda, val footer: lambdas.ContentLambda, val changed: Int,
    val kind: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        app.util6.ShowDetailsItem(details, enabled, onAction, header, footer, composer, changed or 1)
}
