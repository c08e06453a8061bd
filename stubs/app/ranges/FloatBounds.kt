// Stand-in for Kotlin's ClosedFloatingPointRange<Float> (rangeTo) under the renamed name app.ranges.FloatBounds.
package app.ranges

class FloatBounds(val start: Float, val end: Float)
