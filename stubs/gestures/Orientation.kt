// Stand-in for Compose foundation's Orientation under a renamed name.
package gestures

enum class Orientation { Vertical, Horizontal }
