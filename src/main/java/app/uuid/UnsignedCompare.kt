package app.uuid

/** Compares a and b as unsigned 64-bit values. */
internal fun Long.Companion.compareUnsigned(a: Long, b: Long): Int = java.lang.Long.compareUnsigned(a, b)
