// Stand-in for AndroidX Core's OnApplyWindowInsetsListener (renamed).
package viewcompat

import android.view.View

interface InsetsListener {
    fun adjustInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper
}
