// Stand-in for Compose foundation's RoundedCornerShape: corners are not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape private constructor(val size: Any) : Shape {
    constructor(size: Dp) : this(size as Any)
    constructor(percent: Int) : this(percent as Any)
}
