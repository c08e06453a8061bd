package com.facebook.appevents

/** The plan options: a selectable card an item; a tap selects its index. */
object j_2 {
    @JvmStatic
    fun j(options: kotlinx.collections.immutable.ImmutableCollection<Any?>, items: List<*>, selected: P0.j_2, selectedIndex: Int, onSelect: yf.c_2, composer: R2.n, changed: Int) {
        items.forEachIndexed { index, item ->
            composer.U(index)
            o.SelectableCard(item.toString(), index == selectedIndex, { onSelect.invoke(index) }, composer, 0)
            composer.p(false)
        }
    }

    /** A billing answer that is not OK, as the app's failure: its response code and message. */
    @JvmStatic
    fun P(result: com.android.billingclient.api.BillingResult) =
        app.result.Failure(payments.PaymentError(result.responseCode, result.debugMessage))
}
