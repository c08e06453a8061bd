// Stand-in for Compose foundation's SnapPosition under a renamed name (placement.LayoutInfo); a pager
// measure result only keeps it.
package placement

interface LayoutInfo
