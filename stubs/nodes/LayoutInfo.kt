// Stand-in for Compose UI's LayoutNode and coordinator as a node sees them (renamed): density, direction and
// measured size (an IntSize packed as width << 32 | height).
package nodes

import units.Direction
import units.DisplayDensity

class LayoutInfo(
    @JvmField val density: DisplayDensity,
    @JvmField val layoutDirection: Direction,
    @JvmField val measuredSize: Long,
)
