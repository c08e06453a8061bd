// Stand-in for Compose foundation's snapping under renamed names (app.ui.snap): nothing flings here.
package app.ui.snap

class SnapFling(val provider: Any?, val decay: Any?, val spec: Any?)

enum class SnapAnchor { DEFAULT }
