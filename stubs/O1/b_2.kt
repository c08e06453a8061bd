// Stand-in for a link modifier (obfuscated name O1.b_2): a tap opens the URL kept in the string resource.
package O1

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ClickableElement

class b_2(private val urlRes: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val context = (composer as R2.n).context
        val url = context.getString(urlRes)
        val open = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        return (modifier as d3.r).then(ClickableElement(true, open))
    }
}
