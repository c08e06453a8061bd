package M1

/** A settings item of the details screen: its title [a], subtitle [b] and icon [e]. */
data class r(@JvmField val a: CharSequence, @JvmField val b: CharSequence, @JvmField val e: Int)
