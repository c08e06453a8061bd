// Stand-in for androidx.webkit's loader helper (obfuscated name O6.l): the WebView provider's class loader.
package O6

import android.webkit.WebView

object l {
    @JvmStatic
    fun b(): ClassLoader = WebView.getWebViewClassLoader()
}
