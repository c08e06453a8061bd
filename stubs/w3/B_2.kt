// Stand-in for Compose UI's pointerInput (obfuscated name w3.B_2): a tap handler becomes a click on the view.
package w3

object B_2 {
    @JvmStatic
    fun a(modifier: d3.r, key: Any?, handler: I2.y_2): d3.r =
        modifier.then(androidx.compose.foundation.ClickableElement(true, { handler.b.invoke(0L) }))
}
