// Stand-in for Compose foundation's Orientation and FlingBehavior under renamed names (app.ui.gestures).
package app.ui.gestures

enum class Axis { Vertical, Horizontal }

interface FlingSpec
