package D1

/** The subscription screen's bottom bar: the subscribe footer; a tap hands the activity to onAction. */
class e_2(
    val price: String, val period: P0.e_2, val context: android.content.Context, val onAction: yf.c_2, val launcher: Any?,
    val kind: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        com.facebook.appevents.o.SubscribeFooter(null, price, period, { onAction.invoke(context) }, composer, 0)
}
