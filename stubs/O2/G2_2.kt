// Stand-in for Material3's Text (obfuscated name O2.G2_2): a TextView.
package O2

import android.widget.TextView

object G2_2 {
    @JvmStatic
    fun b(
        text: String?, modifier: d3.r?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: N3.M_2?, composer: R2.n, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Only the text is set; Material3's Text also applies the colour, size and style.
        composer.emit(TextView(composer.context).apply { this.text = text }, modifier)
    }
}
