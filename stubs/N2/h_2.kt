// Stand-in for Compose UI's ComposeView (obfuscated name N2.h_2): a view group that holds composed content.
package N2

import android.content.Context
import android.widget.FrameLayout

class h_2(context: Context) : FrameLayout(context)
