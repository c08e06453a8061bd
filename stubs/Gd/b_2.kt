// Stand-in for Capturable's CaptureController under its R8 name: the capturable content it is attached to (a view here).
package Gd

import android.view.View

class b_2 {
    @JvmField var view: View? = null
}
