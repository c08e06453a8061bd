// Kotlin's IntRange under a renamed name.
package ranges

typealias IntRangeValue = IntRange
