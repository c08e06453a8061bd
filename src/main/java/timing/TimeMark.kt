package timing

/**
 * A reading of a TimeSource, in nanoseconds since that source's start.
 */
class TimeMark(val reading: Long)
